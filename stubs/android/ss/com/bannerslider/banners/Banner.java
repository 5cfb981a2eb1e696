/*
 * A small working replacement of Banner from the bannerslider library (ss.com.bannerslider),
 * written for this app; it is not the library's code. Only the members the app uses are here.
 */
package ss.com.bannerslider.banners;

/**
 * One slide of a {@link ss.com.bannerslider.views.BannerSlider}.
 */
public abstract class Banner {
}
