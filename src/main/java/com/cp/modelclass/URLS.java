/*
 * Holds the service root address and relative method paths as string constants, grouped by
 * comments into stock, notification and favourite calls.
 */
package com.cp.modelclass;

public class URLS {

    /**
     * Ends with a slash while no method path starts with one, so Base_URL + GetFavourite has a
     * single separator before Favourite.svc/GetFav/.
     */
    public static final String Base_URL = "https://stonetrade.example/services/";

    // Diamond URL
    public static final String SendRequest = "StockSearchsvc.svc/SearchBuyRequest";
    /**
     * Some paths end with a slash and others do not, so whatever is appended after a path must
     * match that form.
     */
    public static final String StockDiamondMethod = "StockHistory.svc/StockDiamondFL/";
    /**
     * StockPreciousMethod and StockSemiPreciousMethod hold the same path, so both select the same
     * service method.
     */
    public static final String StockPreciousMethod = "StockHistory.svc/StockColorStoneFL/";
    public static final String StockSemiPreciousMethod = "StockHistory.svc/StockColorStoneFL/";
    public static final String StockPearlMethod = "StockHistory.svc/StockPearlFL/";
    public static final String StockColorDiamondMethod = "StockHistory.svc/StockColorDiamondFL/";
    public static final String Diamond_SendRequest = "Notification.svc/ViewDiamondDetailStock/";
    public static final String Precious_SendRequest = "Notification.svc/ViewColorStoneDetailStock/";
    public static final String Pearl_SendRequest = "Notification.svc/ViewPearlDetailStock/";
    public static final String ColorDiamond_SendRequest = "Notification.svc/ViewColorDiamondDetailStock/";
    public static final String AddFavouritDiamond = "StockSearchsvc.svc/AddFavouritDiamond";
    public static final String AddFavouritPrecious_SemiPrecious = "StockSearchsvc.svc/AddFavouritColorStone";
    public static final String AddFavouritColorDiamond = "StockSearchsvc.svc/AddFavouritColorDiamond";
    public static final String AddFavouritPearl = "StockSearchsvc.svc/AddFavouritPearl";
    // Diamond URL End

    // Notification URL
    public static final String NotificationRecievedCall = "Notification.svc/notifyBind/";
    public static final String NotificationSendCall = "Notification.svc/FillNotifyBind/";
    public static final String NotificationDeleteMessage = "Notification.svc/DeleteNotifyMessage";
    public static final String NotificationReplyMessage = "Notification.svc/NotificationReply";
    public static final String NotificationRecievedUpdateDate = "Notification.svc/UpdateReadDate/";
    // Notification URL End

    // Favourites URL
    public static final String GetFavourite = "Favourite.svc/GetFav/";
    /**
     * Shares the Favourite.svc prefix with GetFavourite, and both paths end with a slash.
     */
    public static final String DeleteFavourite= "Favourite.svc/DeleteFav/";
    // Favourites URL End
}
