/*
 * Plain mutable holder of the no-internet dialog's texts and switches, read by
 * NoInternetDialogSignal whenever it builds a dialog.
 */
package dialogs;

import callbacks.ConnectionCallback;

/**
 * What the no-internet dialog says and offers, and who hears of connection changes.
 */
public class DialogConfig {
    /**
     * Left null by the constructor, and when null no one hears of changes, so it must be assigned
     * after construction.
     */
    public ConnectionCallback connectionCallback;
    /**
     * Also not set by the constructor, so it stays false, and the dialog cannot be cancelled,
     * until assigned.
     */
    public boolean cancelable;
    public String noInternetTitle;
    public String noInternetMessage;
    /**
     * When true the offline dialog offers Wi-Fi (positive) and mobile-data (negative) buttons.
     */
    public boolean showInternetButtons;
    /**
     * Appended after the message and a blank line; turnOffText plays the same role for airplane
     * mode.
     */
    public String turnOnText;
    public String wifiText;
    public String mobileDataText;
    public String airplaneModeTitle;
    public String airplaneModeMessage;
    public String turnOffText;
    public String airplaneModeText;
    public boolean showAirplaneModeButton;

    // The mask marks the values left at their defaults; the values given are stored either way.
    public DialogConfig(String noInternetTitle, String noInternetMessage, boolean showInternetButtons,
                        String turnOnText, String wifiText, String mobileDataText, String airplaneModeTitle,
                        String airplaneModeMessage, String turnOffText, String airplaneModeText,
                        boolean showAirplaneModeButton, int mask) {
        this.noInternetTitle = noInternetTitle;
        this.noInternetMessage = noInternetMessage;
        this.showInternetButtons = showInternetButtons;
        this.turnOnText = turnOnText;
        this.wifiText = wifiText;
        this.mobileDataText = mobileDataText;
        this.airplaneModeTitle = airplaneModeTitle;
        this.airplaneModeMessage = airplaneModeMessage;
        this.turnOffText = turnOffText;
        this.airplaneModeText = airplaneModeText;
        this.showAirplaneModeButton = showAirplaneModeButton;
    }
}
