/*
 * Wraps a result string, an access token and an ImageData holding one PHOTO string. The fields use
 * package access rather than private, so code in the same package can set them without the
 * setters.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

public class ProfileImageUpload implements Serializable {

    ImageData data;
    String ACCESS_TOKEN;
    String result;

    public ImageData getData() {
        return data;
    }

    public void setData(ImageData data) {
        this.data = data;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getACCESS_TOKEN() {
        return ACCESS_TOKEN;
    }

    public void setACCESS_TOKEN(String ACCESS_TOKEN) {
        this.ACCESS_TOKEN = ACCESS_TOKEN;
    }

    /**
     * An inner class, so each ImageData is bound to an enclosing ProfileImageUpload when it is
     * created.
     */
    public class ImageData implements Serializable{
        String PHOTO;

        public String getPHOTO() {
            return PHOTO;
        }

        public void setPHOTO(String PHOTO) {
            this.PHOTO = PHOTO;
        }
    }
}
