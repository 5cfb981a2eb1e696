/*
 * Holds the reply of getAppDetails: a version code, force-update and maintenance switches with
 * their texts, a video image and code, and two URLs. Each is kept as the String that was received
 * and stays null until set. The class implements Serializable without declaring a
 * serialVersionUID, so Java computes one from the class shape, and after the field list changes,
 * copies written earlier no longer read back.
 */
package com.valbenor.damsdelhi.pojos;

import java.io.Serializable;

public class AppDetailsResponse implements Serializable
{
    private String versionCode;

    /**
     * A switch held as text, not as a boolean; callers decide which values mean on and must handle
     * null when the reply omits it.
     */
    private String forceUpdate;
    private String forceUpdateText;
    private String maintainence;
    private String maintainenceText;

    private String YouTubeImg;
    private String YouTubevideoCode;
    /**
     * Kept as given, with no check here that it is a well-formed URL.
     */
    private String API_URL;
    private String JSON_URL;

    public String getVersionCode ()
    {
        return versionCode;
    }

    public void setVersionCode (String versionCode)
    {
        this.versionCode = versionCode;
    }

    public String getForceUpdate ()
    {
        return forceUpdate;
    }

    public void setForceUpdate (String forceUpdate)
    {
        this.forceUpdate = forceUpdate;
    }

    public String getForceUpdateText ()
    {
        return forceUpdateText;
    }

    public void setForceUpdateText (String forceUpdateText)
    {
        this.forceUpdateText = forceUpdateText;
    }

    public String getMaintainence ()
    {
        return maintainence;
    }

    public void setMaintainence (String maintainence)
    {
        this.maintainence = maintainence;
    }

    public String getMaintainenceText ()
    {
        return maintainenceText;
    }

    public void setMaintainenceText (String maintainenceText)
    {
        this.maintainenceText = maintainenceText;
    }

    public String getYouTubeImg ()
    {
        return YouTubeImg;
    }

    public void setYouTubeImg (String YouTubeImg)
    {
        this.YouTubeImg = YouTubeImg;
    }

    public String getYouTubevideoCode ()
    {
        return YouTubevideoCode;
    }

    public void setYouTubevideoCode (String YouTubevideoCode)
    {
        this.YouTubevideoCode = YouTubevideoCode;
    }

    public String getAPI_URL ()
    {
        return API_URL;
    }

    public void setAPI_URL (String API_URL)
    {
        this.API_URL = API_URL;
    }

    public String getJSON_URL ()
    {
        return JSON_URL;
    }

    public void setJSON_URL (String JSON_URL)
    {
        this.JSON_URL = JSON_URL;
    }
}
