/*
 * Keeps one shared, lazily created object holding values such as the user ID, password, reset
 * email and last web service result, plus the filters and details of a stone search, as public
 * mutable fields with get/set methods. getInstance creates the object on its first call and
 * returns that same object afterwards, so a value written by one caller is what later readers see
 * until it is overwritten. Setters store their argument as given, null included, and getters
 * return the stored value. Numeric ranges are kept as text in From/To pairs, while the account ID,
 * stock ID and list position are ints.
 */
package com.cp.modelclass;

/**
 * Fields are public and also reachable through accessors, so writing a field directly and calling
 * its setter change the same state; a search for only one of the two routes misses uses of the
 * other.
 */
public class Singleton {

    public String get_strEmailForgot() {
        return _strEmailForgot;
    }

    /**
     * Accepts null as well as any text; no format check is made before storing.
     */
    public void set_strEmailForgot(String _strEmailForgot) {
        this._strEmailForgot = _strEmailForgot;
    }

    /**
     * Has no initializer, so it starts as null while most String fields here start as ""; callers
     * must check for null before calling methods on it.
     */
    public String _strEmailForgot;
    public boolean get_boolSplashScreen() {
        return _boolSplashScreen;
    }

    public void set_boolSplashScreen(boolean _boolSplashScreen) {
        this._boolSplashScreen = _boolSplashScreen;
    }

    /**
     * Starts true and keeps whatever set_boolSplashScreen last stored for as long as the shared
     * instance lives, since nothing here sets it back.
     */
    public boolean _boolSplashScreen=true;

    /**
     * Holds the shared instance; it is null until the first getInstance call and this class never
     * clears it.
     */
    private static Singleton mInstance = null;
    /**
     * Creates the instance only while mInstance is still null, then returns the stored one, so the
     * first call does the construction and later calls return the same object. The class declares
     * no constructor, so Java supplies a public no-argument one; an object made with new
     * Singleton() elsewhere is separate, and its fields are not what getInstance callers see.
     */
    public static Singleton getInstance() {
        if (mInstance == null) {
            mInstance = new Singleton();
        }
        return mInstance;
    }

    /**
     * Starts as ""; its accessors, get_strPreciousID and set_strPreciousID, are declared further
     * down, after the web service result.
     */
    public String _strPreciousID = "";
    /**
     * Returns "" until setUserID is called; if null was stored, null is returned.
     */
    public String getUserID() {
        return _strUserID;
    }

    public void setUserID(String _strUserID) {
        this._strUserID = _strUserID;
    }

    public String _strUserID = "";

    public String getPassword() {
        return _strPassword;
    }

    /**
     * Stores the reference as given in the shared instance, where it stays until replaced; nothing
     * here encodes or checks it.
     */
    public void setPassword(String _strPassword) {
        this._strPassword = _strPassword;
    }

    public String _strPassword = "";

    /**
     * Returns the last string passed to setWebServiceResult, or "" if none was passed; each call
     * to the setter replaces the previous result.
     */
    public String getWebServiceResult() {
        return _strWebServiceResult;
    }

    public void setWebServiceResult(String _strWebServiceResult) {
        this._strWebServiceResult = _strWebServiceResult;
    }

    public String _strWebServiceResult = "";

    public String get_strPreciousID() {
        return _strPreciousID;
    }

    public void set_strPreciousID(String _strPreciousID) {
        this._strPreciousID = _strPreciousID;
    }

    /**
     * Sto_SavedSearch and Sto_SavedSearchID further down are separate fields; setting one leaves
     * the other as it was.
     */
    public void setSto_SavedSearch(String Sto_SavedSearch) {
        this.Sto_SavedSearch = Sto_SavedSearch;
    }

    public String getSto_SavedSearch() {
        return Sto_SavedSearch;
    }

    public String Sto_SavedSearch = "";

    /**
     * The int Sto_AccountID starts at 0 and is independent of the String Sto_AcctID below; storing
     * an ID in one does not update the other, so readers must use the field the writer used.
     */
    public int Sto_AccountID;
    public String Sto_ParcelType = "";
    /**
     * Some fields in this list have a getter but no setter, for example Shape, Color and Clarity,
     * so they are written directly.
     */
    public String Sto_Shape = "";
    public String Sto_Color = "";
    public String Sto_Clarity = "";
    /**
     * Range bounds are text in From/To pairs with no parsing or order check, so
     * setSto_AvgWeightFrom("2.5") followed by setSto_AvgWeightTo("1") stores both unchanged, and a
     * bound that was never set reads as "".
     */
    public String Sto_AvgWeightFrom = "";
    public String Sto_AvgWeightTo = "";
    public String Sto_PricePerCrtFrom = "";
    public String Sto_PricePerCrtTo = "";
    public String Sto_TotalValueFrom = "";
    public String Sto_TotalValueTo = "";
    public String Sto_Cut = "";
    public String Sto_Symmetry = "";
    public String Sto_Polish = "";
    public String Sto_Percentage = "";
    public String Sto_GirdleCond = "";
    public String Sto_GirdleThickFrom = "";
    public String Sto_GirdleThickTo = "";
    public String Sto_LengthFrom = "";
    public String Sto_LengthTo = "";
    /**
     * The width pair is declared as Sto_Sto_WidthFrom and Sto_Sto_WidthTo, but its accessors are
     * getSto_WidthFrom, setSto_WidthFrom, getSto_WidthTo and setSto_WidthTo; code that touches the
     * fields directly must use the doubled prefix.
     */
    public String Sto_Sto_WidthFrom = "";
    public String Sto_Sto_WidthTo = "";
    public String Sto_DepthFrom = "";
    public String Sto_DepthTo = "";
    public String Sto_SieveFrom = "";
    public String Sto_SieveTo = "";
    public String Sto_TingeShade = "";
    public String Sto_CuletSize = "";
    public String Sto_CuletCond = "";
    public String Sto_CrownHeight = "";
    public String Sto_CrownAngle = "";
    public String Sto_TablePerFrom = "";
    public String Sto_TablePerTo = "";
    public String Sto_DepthPerFrom = "";
    public String Sto_DepthPerTo = "";
    /**
     * Country, state and city are three independent strings; setting one neither clears nor checks
     * the others.
     */
    public String Sto_Country = "";
    public String Sto_State = "";
    public String Sto_City = "";
    public String Sto_FluorescenceColor = "";
    public String Sto_FluorescenceIntensity = "";
    public String Sto_CertificateName = "";
    public String Sto_CertificateNo = "";
    public String Sto_Brand = "";
    public String Sto_Availability = "";
    public String Sto_Treatment = "";
    public String Sto_PersonName = "";
    public String Sto_AcctID = "";
    /**
     * MethodName and CallName carry no Sto_ prefix; MethodName is reached through get_MethodName
     * and set_MethodName, CallName through getCallName and setCallName.
     */
    public String MethodName = "";
    public String CallName = "";
    /**
     * From Sto_CertComment through Sto_WeightCrt, only Sto_StockRef has accessors, declared
     * further down; the other fields in this run are read and written only as public fields.
     */
    public String Sto_CertComment = "";
    public String Sto_Company = "";
    public String Sto_DepthPer = "";
    public String Sto_Email = "";
    public String Sto_Girdle = "";
    public String Sto_GirdleThin = "";
    public String Sto_IsPair = "";
    public String Sto_Measurements = "";
    public String Sto_PCS = "";
    public String Sto_PavillionAngle = "";
    public String Sto_PavillionDepth = "";
    public String Sto_PricePerStone = "";
    public String Sto_Remark = "";
    public String Sto_Size = "";
    public String Sto_StarLength = "";
    public String Sto_StockNo = "";
    public String Sto_StockRef = "";
    public String Sto_StoneImg1 = "";
    public String Sto_Telephone1 = "";
    public String Sto_WeightCrt = "";

    /**
     * The fancy color values are four separate fields, each with its own getter and setter; none
     * is derived from another.
     */
    public String getSto_FancyColor() {
        return Sto_FancyColor;
    }

    public void setSto_FancyColor(String Sto_FancyColor) {
        this.Sto_FancyColor = Sto_FancyColor;
    }

    public String Sto_FancyColor = "";

    public String getSto_FancyColorTwo() {
        return Sto_FancyColorTwo;
    }

    public void setSto_FancyColorTwo(String Sto_FancyColorTwo) {
        this.Sto_FancyColorTwo = Sto_FancyColorTwo;
    }

    public String Sto_FancyColorTwo = "";

    public String getSto_FancyColorOvertone() {
        return Sto_FancyColorOvertone;
    }

    public void setSto_FancyColorOvertone(String Sto_FancyColorOvertone) {
        this.Sto_FancyColorOvertone = Sto_FancyColorOvertone;
    }

    public String Sto_FancyColorOvertone = "";

    public String getSto_FancyColorIntensity() {
        return Sto_FancyColorIntensity;
    }

    public void setSto_FancyColorIntensity(String Sto_FancyColorIntensity) {
        this.Sto_FancyColorIntensity = Sto_FancyColorIntensity;
    }

    public String Sto_FancyColorIntensity = "";

    public String getSto_Lustre() {
        return Sto_Lustre;
    }

    public void setSto_Lustre(String Sto_Lustre) {
        this.Sto_Lustre = Sto_Lustre;
    }

    public String Sto_Lustre = "";

    /**
     * The per-piece price bounds end in From and TO, and the accessor names keep that capital TO,
     * as do the four Sizemin and Sizemax accessors below.
     */
    public String getSto_PricepPcsFrom() {
        return Sto_PricepPcsFrom;
    }

    public void setSto_PricepPcsFrom(String Sto_PricepPcsFrom) {
        this.Sto_PricepPcsFrom = Sto_PricepPcsFrom;
    }

    public String Sto_PricepPcsFrom = "";

    public String getSto_PricepPcsTO() {
        return Sto_PricepPcsTO;
    }

    public void setSto_PricepPcsTO(String Sto_PricepPcsTO) {
        this.Sto_PricepPcsTO = Sto_PricepPcsTO;
    }

    public String Sto_PricepPcsTO = "";

    public String getSto_SizeminFrom() {
        return Sto_SizeminFrom;
    }

    public void setSto_SizeminFrom(String Sto_SizeminFrom) {
        this.Sto_SizeminFrom = Sto_SizeminFrom;
    }

    public String Sto_SizeminFrom = "";

    public String getSto_SizeminTO() {
        return Sto_SizeminTO;
    }

    public void setSto_SizeminTO(String Sto_SizeminTO) {
        this.Sto_SizeminTO = Sto_SizeminTO;
    }

    public String Sto_SizeminTO = "";

    public String getSto_SizemaxFrom() {
        return Sto_SizemaxFrom;
    }

    public void setSto_SizemaxFrom(String Sto_SizemaxFrom) {
        this.Sto_SizemaxFrom = Sto_SizemaxFrom;
    }

    public String Sto_SizemaxFrom = "";

    public String getSto_SizemaxTO() {
        return Sto_SizemaxTO;
    }

    public void setSto_SizemaxTO(String Sto_SizemaxTO) {
        this.Sto_SizemaxTO = Sto_SizemaxTO;
    }

    public String Sto_SizemaxTO = "";

    public String getSto_Stone() {
        return Sto_Stone;
    }

    public void setSto_Stone(String Sto_Stone) {
        this.Sto_Stone = Sto_Stone;
    }

    public String Sto_Stone = "";

    public String getSto_Parcel() {
        return Sto_Parcel;
    }

    public void setSto_Parcel(String Sto_Parcel) {
        this.Sto_Parcel = Sto_Parcel;
    }

    public String Sto_Parcel = "";

    public String getSto_Origin() {
        return Sto_Origin;
    }

    public void setSto_Origin(String Sto_Origin) {
        this.Sto_Origin = Sto_Origin;
    }

    public String Sto_Origin = "";

    public String getSto_Shape() {
        return Sto_Shape;
    }

    public String getSto_Color() {
        return Sto_Color;
    }

    public String getSto_Clarity() {
        return Sto_Clarity;
    }

    public String getSto_AvgWeightFrom() {
        return Sto_AvgWeightFrom;
    }

    public void setSto_AvgWeightFrom(String Sto_AvgWeightFrom) {
        this.Sto_AvgWeightFrom = Sto_AvgWeightFrom;
    }

    public String getSto_AvgWeightTo() {
        return Sto_AvgWeightTo;
    }

    public void setSto_AvgWeightTo(String Sto_AvgWeightTo) {
        this.Sto_AvgWeightTo = Sto_AvgWeightTo;
    }

    public String getSto_PricePerCrtFrom() {
        return Sto_PricePerCrtFrom;
    }

    public void setSto_PricePerCrtFrom(String Sto_PricePerCrtFrom) {
        this.Sto_PricePerCrtFrom = Sto_PricePerCrtFrom;
    }

    public String getSto_PricePerCrtTo() {
        return Sto_PricePerCrtTo;
    }

    public void setSto_PricePerCrtTo(String Sto_PricePerCrtTo) {
        this.Sto_PricePerCrtTo = Sto_PricePerCrtTo;
    }

    public void setSto_TotalValueFrom(String Sto_TotalValueFrom) {
        this.Sto_TotalValueFrom = Sto_TotalValueFrom;
    }

    public String getSto_TotalValueFrom() {
        return Sto_TotalValueFrom;
    }

    public void setSto_TotalValueTo(String Sto_TotalValueTo) {
        this.Sto_TotalValueTo = Sto_TotalValueTo;
    }

    public String getSto_TotalValueTo() {
        return Sto_TotalValueTo;
    }

    public String getSto_Cut() {
        return Sto_Cut;
    }

    public void setSto_Cut(String Sto_Cut) {
        this.Sto_Cut = Sto_Cut;
    }

    public String getSto_Symmetry() {
        return Sto_Symmetry;
    }

    public void setSto_Symmetry(String Sto_Symmetry) {
        this.Sto_Symmetry = Sto_Symmetry;
    }

    public String getSto_Polish() {
        return Sto_Polish;
    }

    public void setSto_Polish(String Sto_Polish) {
        this.Sto_Polish = Sto_Polish;
    }

    public String getSto_Percentage() {
        return Sto_Percentage;
    }

    public void setSto_Percentage(String Sto_Percentage) {
        this.Sto_Percentage = Sto_Percentage;
    }

    public String getSto_GirdleCond() {
        return Sto_GirdleCond;
    }

    public void setSto_GirdleCond(String Sto_GirdleCond) {
        this.Sto_GirdleCond = Sto_GirdleCond;
    }

    public String getSto_GirdleThickFrom() {
        return Sto_GirdleThickFrom;
    }

    public void setSto_GirdleThickFrom(String Sto_GirdleThickFrom) {
        this.Sto_GirdleThickFrom = Sto_GirdleThickFrom;
    }

    public String getSto_GirdleThickTo() {
        return Sto_GirdleThickTo;
    }

    public void setSto_GirdleThickTo(String Sto_GirdleThickTo) {
        this.Sto_GirdleThickTo = Sto_GirdleThickTo;
    }

    public String getSto_LengthFrom() {
        return Sto_LengthFrom;
    }

    public void setSto_LengthFrom(String Sto_LengthFrom) {
        this.Sto_LengthFrom = Sto_LengthFrom;
    }

    public String getSto_LengthTo() {
        return Sto_LengthTo;
    }

    public void setSto_LengthTo(String Sto_LengthTo) {
        this.Sto_LengthTo = Sto_LengthTo;
    }

    public String getSto_WidthFrom() {
        return Sto_Sto_WidthFrom;
    }

    public void setSto_WidthFrom(String Sto_WidthFrom) {
        this.Sto_Sto_WidthFrom = Sto_WidthFrom;
    }

    public String getSto_WidthTo() {
        return Sto_Sto_WidthTo;
    }

    public void setSto_WidthTo(String Sto_WidthTo) {
        this.Sto_Sto_WidthTo = Sto_WidthTo;
    }

    public String getSto_DepthFrom() {
        return Sto_DepthFrom;
    }

    public void setSto_DepthFrom(String Sto_DepthFrom) {
        this.Sto_DepthFrom = Sto_DepthFrom;
    }

    public String getSto_DepthTo() {
        return Sto_DepthTo;
    }

    public void setSto_DepthTo(String Sto_DepthTo) {
        this.Sto_DepthTo = Sto_DepthTo;
    }

    public String getSto_SieveFrom() {
        return Sto_SieveFrom;
    }

    public void setSto_SieveFrom(String Sto_SieveFrom) {
        this.Sto_SieveFrom = Sto_SieveFrom;
    }

    public String getSto_SieveTo() {
        return Sto_SieveTo;
    }

    public void setSto_SieveTo(String Sto_SieveTo) {
        this.Sto_SieveTo = Sto_SieveTo;
    }

    public String getSto_TingeShade() {
        return Sto_TingeShade;
    }

    public void setSto_TingeShade(String Sto_TingeShade) {
        this.Sto_TingeShade = Sto_TingeShade;
    }

    public String getSto_CuletSize() {
        return Sto_CuletSize;
    }

    public void setSto_CuletSize(String Sto_CuletSize) {
        this.Sto_CuletSize = Sto_CuletSize;
    }

    public String getSto_CuletCond() {
        return Sto_CuletCond;
    }

    public void setSto_CuletCond(String Sto_CuletCond) {
        this.Sto_CuletCond = Sto_CuletCond;
    }

    public String getSto_CrownHeight() {
        return Sto_CrownHeight;
    }

    public void setSto_CrownHeight(String Sto_CrownHeight) {
        this.Sto_CrownHeight = Sto_CrownHeight;
    }

    public String getSto_CrownAngle() {
        return Sto_CrownAngle;
    }

    public void setSto_CrownAngle(String Sto_CrownAngle) {
        this.Sto_CrownAngle = Sto_CrownAngle;
    }

    public String getSto_TablePerFrom() {
        return Sto_TablePerFrom;
    }

    public void setSto_TablePerFrom(String Sto_TablePerFrom) {
        this.Sto_TablePerFrom = Sto_TablePerFrom;
    }

    public String getSto_TablePerTo() {
        return Sto_TablePerTo;
    }

    public void setSto_TablePerTo(String Sto_TablePerTo) {
        this.Sto_TablePerTo = Sto_TablePerTo;
    }

    public String getSto_DepthPerFrom() {
        return Sto_DepthPerFrom;
    }

    public void setSto_DepthPerFrom(String Sto_DepthPerFrom) {
        this.Sto_DepthPerFrom = Sto_DepthPerFrom;
    }

    public String getSto_DepthPerTo() {
        return Sto_DepthPerTo;
    }

    public void setSto_DepthPerTo(String Sto_DepthPerTo) {
        this.Sto_DepthPerTo = Sto_DepthPerTo;
    }

    public String getSto_Country() {
        return Sto_Country;
    }

    public void setSto_Country(String Sto_Country) {
        this.Sto_Country = Sto_Country;
    }

    public String getSto_State() {
        return Sto_State;
    }

    public void setSto_State(String Sto_State) {
        this.Sto_State = Sto_State;
    }

    public String getSto_City() {
        return Sto_City;
    }

    public void setSto_City(String Sto_City) {
        this.Sto_City = Sto_City;
    }

    public String getSto_FluorescenceColor() {
        return Sto_FluorescenceColor;
    }

    public void setSto_FluorescenceColor(String Sto_FluorescenceColor) {
        this.Sto_FluorescenceColor = Sto_FluorescenceColor;
    }

    public String getSto_FluorescenceIntensity() {
        return Sto_FluorescenceIntensity;
    }

    public void setSto_FluorescenceIntensity(String Sto_FluorescenceIntensity) {
        this.Sto_FluorescenceIntensity = Sto_FluorescenceIntensity;
    }

    public String getSto_CertificateName() {
        return Sto_CertificateName;
    }

    public void setSto_CertificateName(String Sto_CertificateName) {
        this.Sto_CertificateName = Sto_CertificateName;
    }

    public String getSto_CertificateNo() {
        return Sto_CertificateNo;
    }

    public void setSto_CertificateNo(String Sto_CertificateNo) {
        this.Sto_CertificateNo = Sto_CertificateNo;
    }

    public String getSto_Brand() {
        return Sto_Brand;
    }

    public void setSto_Brand(String Sto_Brand) {
        this.Sto_Brand = Sto_Brand;
    }

    public String getSto_Availability() {
        return Sto_Availability;
    }

    public void setSto_Availability(String Sto_Availability) {
        this.Sto_Availability = Sto_Availability;
    }

    public String getSto_Treatment() {
        return Sto_Treatment;
    }

    public void setSto_Treatment(String Sto_Treatment) {
        this.Sto_Treatment = Sto_Treatment;
    }

    /**
     * Returns the int field, so an account ID that was never set reads as 0 rather than as "" like
     * Sto_AcctID.
     */
    public int getSto_AccountID() {
        return Sto_AccountID;
    }

    public void setSto_AccountID(int Sto_AccountID) {
        this.Sto_AccountID = Sto_AccountID;
    }

    public String getSto_PersonName() {
        return Sto_PersonName;
    }

    public void setSto_PersonName(String Sto_PersonName) {
        this.Sto_PersonName = Sto_PersonName;
    }

    public String get_MethodName() {
        return MethodName;
    }

    public void set_MethodName(String MethodName) {
        this.MethodName = MethodName;
    }

    public String getSto_AcctID() {
        return Sto_AcctID;
    }

    public void setSto_AcctID(String Sto_AcctID) {
        this.Sto_AcctID = Sto_AcctID;
    }

    public String getCallName() {
        return CallName;
    }

    public void setCallName(String CallName) {
        this.CallName = CallName;
    }

    public String getSto_SavedSearchID() {
        return Sto_SavedSearchID;
    }

    public void setSto_SavedSearchID(String Sto_SavedSearchID) {
        this.Sto_SavedSearchID = Sto_SavedSearchID;
    }

    /**
     * Starts as ""; it is stored and read apart from both Sto_SavedSearch and SavedName.
     */
    public String Sto_SavedSearchID = "";

    public String getSto_ParcelType() {
        return Sto_ParcelType;
    }

    public void setSto_ParcelType(String Sto_ParcelType) {
        this.Sto_ParcelType = Sto_ParcelType;
    }

    /**
     * SavedName lacks the Sto_ prefix yet is reached through getSto_SavedName and
     * setSto_SavedName. Sto_StockID here is a String with no accessors and is distinct from the
     * int Sto_StockId further down, since Java names are case-sensitive.
     */
    public String SavedName = "";
    public String Sto_StockID = "";

    public String getSto_SavedName() {
        return SavedName;
    }

    /**
     * The parameter is sto_SavedName with a lowercase s, so the bare name SavedName refers to the
     * field and the assignment needs no this.
     */
    public void setSto_SavedName(String sto_SavedName) {
        SavedName = sto_SavedName;
    }

    public String getSto_StockRef() {
        return Sto_StockRef;
    }

    public void setSto_StockRef(String Sto_StockRef) {
        this.Sto_StockRef = Sto_StockRef;
    }

    /**
     * Returns the int Sto_StockId, 0 until set; it neither reads nor writes the String Sto_StockID
     * above.
     */
    public int getSto_StockId() {
        return Sto_StockId;
    }

    public void setSto_StockId(int Sto_StockId) {
        this.Sto_StockId = Sto_StockId;
    }

    public int Sto_StockId;

    public String getSto_ReplyMessage() {
        return Sto_ReplyMessage;
    }

    /**
     * Replaces the stored reply text; the earlier value is not kept.
     */
    public void setSto_ReplyMessage(String Sto_ReplyMessage) {
        this.Sto_ReplyMessage = Sto_ReplyMessage;
    }

    public String Sto_ReplyMessage = "";

    public String getSto_MessageID() {
        return Sto_MessageID;
    }

    public void setSto_MessageID(String Sto_MessageID) {
        this.Sto_MessageID = Sto_MessageID;
    }

    /**
     * Has no initializer, so getSto_MessageID returns null until setSto_MessageID is called.
     */
    public String Sto_MessageID;

    /**
     * Reads _boolDeleteMessage, which starts false by Java's default for boolean fields and then
     * keeps the last value passed to setSto_boolDeleteMessage.
     */
    public boolean getSto_boolDeleteMessage() {
        return _boolDeleteMessage;
    }

    public void setSto_boolDeleteMessage(boolean Value) {
        this._boolDeleteMessage = Value;
    }

    public boolean _boolDeleteMessage;

    public int getSto_ArrayListPosition() {
        return Sto_ArrayListPosition;
    }

    /**
     * Stores any int, including negatives, with no bounds check; the field starts at 0, so an
     * unset value reads the same as a stored 0.
     */
    public void setSto_ArrayListPosition(int Value) {
        this.Sto_ArrayListPosition = Value;
    }

    public int Sto_ArrayListPosition;
}
