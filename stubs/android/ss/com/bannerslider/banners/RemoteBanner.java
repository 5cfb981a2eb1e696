/*
 * A small working replacement of RemoteBanner from the bannerslider library (ss.com.bannerslider),
 * written for this app; it is not the library's code. Only the members the app uses are here.
 */
package ss.com.bannerslider.banners;

/**
 * A banner whose image is loaded from a URL.
 */
public class RemoteBanner extends Banner {

    private final String url;

    public RemoteBanner(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
