/*
 * A small working replacement of OnBannerClickListener from the bannerslider library
 * (ss.com.bannerslider), written for this app; it is not the library's code.
 */
package ss.com.bannerslider.events;

/**
 * Told the position, in the list given to setBanners, of a banner the user taps.
 */
public interface OnBannerClickListener {
    void onClick(int position);
}
