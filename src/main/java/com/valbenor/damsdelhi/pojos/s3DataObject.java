/*
 * Holds app-level values as plain Strings: URLs, a YouTube image and video code, a version code,
 * and forceUpdate and maintainence values with their texts. It does not implement Serializable.
 * Nothing here parses or interprets any value, so each getter returns the last value set, or null.
 */
package com.valbenor.damsdelhi.pojos;

public class s3DataObject
{
    private String YouTubeImg;

    private String API_URL;           //---Main URL---

    private String JSON_URL;

    private String YouTubevideoCode;

    private String versionCode;       //---Current app version---

    /**
     * forceUpdate and maintainence are Strings, not booleans, so any check against them is a
     * string comparison made by the caller, which must also allow for null.
     */
    private String forceUpdate;

    private String forceUpdateText;   //--Update message---

    private String maintainence;

    private String maintainenceText;  //---Maintainence msg---

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getForceUpdateText() {
        return forceUpdateText;
    }

    public void setForceUpdateText(String forceUpdateText) {
        this.forceUpdateText = forceUpdateText;
    }

    public String getMaintainence() {
        return maintainence;
    }

    public void setMaintainence(String maintainence) {
        this.maintainence = maintainence;
    }

    public String getMaintainenceText() {
        return maintainenceText;
    }

    public void setMaintainenceText(String maintainenceText) {
        this.maintainenceText = maintainenceText;
    }

    public String getYouTubeImg() {
        return YouTubeImg;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment targets the field. Renaming the parameter to exactly YouTubeImg would make this
     * line assign the parameter to itself and leave the field unchanged.
     */
    public void setYouTubeImg(String youTubeImg) {
        YouTubeImg = youTubeImg;
    }

    public String getYouTubevideoCode() {
        return YouTubevideoCode;
    }

    public void setYouTubevideoCode(String youTubevideoCode) {
        YouTubevideoCode = youTubevideoCode;
    }

    public String getAPI_URL() {
        return API_URL;
    }

    public void setAPI_URL(String API_URL) {
        this.API_URL = API_URL;
    }

    public String getJSON_URL() {
        return JSON_URL;
    }

    public void setJSON_URL(String JSON_URL) {
        this.JSON_URL = JSON_URL;
    }
}
