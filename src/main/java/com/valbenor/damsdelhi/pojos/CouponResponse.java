package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

/**
 * Result of applying a coupon to a package.
 */
public class CouponResponse implements Serializable {

    private String result;
    /**
     * The token sits at the top level, beside data, not inside it.
     */
    private String ACCESS_TOKEN;
    private CouponData data;

    public String getResult() {
        return result;
    }

    public String getACCESS_TOKEN() {
        return ACCESS_TOKEN;
    }

    public CouponData getData() {
        return data;
    }

    /**
     * status "Success" means the coupon was accepted; the three costs are whole numbers as text.
     */
    public class CouponData implements Serializable {
        /**
         * Compare with equals; "Success" is case-sensitive.
         */
        private String status;
        private String message;
        /**
         * Parse these before any arithmetic. Integer.parseInt on null or non-numeric text throws.
         */
        private String packCost;
        private String discCost;
        private String cost;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public String getPackCost() {
            return packCost;
        }

        public String getDiscCost() {
            return discCost;
        }

        public String getCost() {
            return cost;
        }
    }
}
