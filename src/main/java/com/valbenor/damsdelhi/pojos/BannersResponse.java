package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Dashboard banners in display order.
 */
public class BannersResponse implements Serializable {

    /**
     * Gson fills fields by name; this stays null when the response has no "data".
     */
    private ArrayList<BannerData> data;

    public ArrayList<BannerData> getData() {
        return data;
    }

    /**
     * BANNER_PATH is the image URL; a null BANNER_CLICK_URL means the banner is not clickable.
     */
    public class BannerData implements Serializable {
        private String BANNER_PATH;
        /**
         * Null when the banner has no click target.
         */
        private String BANNER_CLICK_URL;

        public String getBANNER_PATH() {
            return BANNER_PATH;
        }

        public String getBANNER_CLICK_URL() {
            return BANNER_CLICK_URL;
        }
    }
}
