package privaza.android.baselib.session;

/**
 * The app's settings for this run: the ids from the app's resources (set by SplashActivity) and the
 * values of the config that init returned (set by PlobalFunctions.saveAppDetails).
 */
public class SessionData {

    private String gaTrackingId = "";
    private String bannerAdUnitId = "";
    private String interstitialAdUnitId = "";
    private String menuType = "";
    private String homeFeatureId = "";
    private String appId = "";
    private String title = "";
    private String themeColor = "";
    private String logoPath = "";

    public String getGaTrackingId() {
        return gaTrackingId;
    }

    public void setGaTrackingId(String gaTrackingId) {
        this.gaTrackingId = gaTrackingId;
    }

    public void setBannerAdUnitId(String bannerAdUnitId) {
        this.bannerAdUnitId = bannerAdUnitId;
    }

    public void setInterstitialAdUnitId(String interstitialAdUnitId) {
        this.interstitialAdUnitId = interstitialAdUnitId;
    }

    /** The interstitial ad unit: the only ad the screens ask for. */
    public String getAdUnitId() {
        return interstitialAdUnitId;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public String getHomeFeatureId() {
        return homeFeatureId;
    }

    public void setHomeFeatureId(String homeFeatureId) {
        this.homeFeatureId = homeFeatureId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** The app's name from the config. */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** The header colour as "#rrggbb". */
    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        this.themeColor = themeColor;
    }

    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }
}
