/*
 * Carries one listing row for either a stock item or a news entry, as plain public fields with
 * matching getters and setters. Stock text fields start as "-" and news text fields as an empty
 * string, so an unfilled instance reads as placeholders rather than null. The three int
 * identifiers start at 0. Nothing here parses, validates or derives values: prices, sizes and
 * ranges are stored as the exact strings given, and any field can also be written directly,
 * bypassing its setter.
 */
package com.cp.modelclass;

/**
 * One instance can hold both groups at once; whichever group a caller fills decides whether the
 * object is read as stock or as news.
 */
public class DataListview
{

    /**
     * Primitive identifiers default to 0 when unset, so a stored 0 cannot be told apart from an
     * identifier that was never assigned.
     */
    public int Sto_AccountID ;
    public int Sto_StockId ;
    /**
     * The news identifier is declared among the stock ints; its accessors are getNews_NID and
     * setNews_NID further down.
     */
    public int News_NID ;
    /**
     * Every stock text field from here starts as a single hyphen. For example, a fresh instance
     * returns "-" from getSto_Color until setSto_Color is called.
     */
    public String Sto_Availability        = "-" ;
    public String Sto_Brand               = "-" ;
    public String Sto_CertComment         = "-" ;
    public String Sto_Certificate         = "-" ;
    public String Sto_CertificateNo       = "-" ;
    public String Sto_City                = "-" ;
    public String Sto_Clarity             = "-" ;
    public String Sto_Color               = "-" ;
    public String Sto_Company             = "-" ;
    public String Sto_Country             = "-" ;
    public String Sto_CrownAngle          = "-" ;
    public String Sto_CrownHeight         = "-" ;
    public String Sto_CuletCond           = "-" ;
    public String Sto_CuletSize           = "-" ;
    public String Sto_Cut                 = "-" ;
    public String Sto_DepthPer            = "-" ;
    public String Sto_Email               = "-" ;
    public String Sto_FluorescenceColor   = "-" ;
    public String Sto_FluorescenceIntensity = "-" ;
    public String Sto_Girdle              = "-" ;
    public String Sto_GirdleCond          = "-" ;
    public String Sto_GirdleThick         = "-" ;
    public String Sto_GirdleThin          = "-" ;
    public String Sto_IsPair              = "-" ;
    public String Sto_Measurements        = "-" ;
    public String Sto_PCS                 = "-" ;
    public String Sto_ParcelType          = "-" ;
    public String Sto_PavillionAngle      = "-" ;
    public String Sto_PavillionDepth      = "-" ;
    public String Sto_PersonName          = "-" ;
    public String Sto_Polish              = "-" ;
    public String Sto_PricePerCrt         = "-" ;
    public String Sto_PricePerStone       = "-" ;
    public String Sto_Remark              = "-" ;
    public String Sto_Shape               = "-" ;
    public String Sto_SieveFrom           = "-" ;
    public String Sto_SieveTo             = "-" ;
    public String Sto_Size                = "-" ;
    public String Sto_StarLength          = "-" ;
    public String Sto_State               = "-" ;
    public String Sto_StockNo             = "-" ;
    public String Sto_StockRef            = "-" ;
    /**
     * Unlike the other stock strings, this one starts as an empty string, so a test against "-"
     * does not detect that it is unset.
     */
    public String Sto_StoneImg1           = "" ;
    public String Sto_Symmetry            = "-" ;
    public String Sto_TablePer            = "-" ;
    public String Sto_Telephone1          = "-" ;
    public String Sto_Tinge               = "-" ;
    public String Sto_Treatment           = "-" ;
    public String Sto_WeightCrt           = "-" ;
    /**
     * From here on, range pairs such as DepthFrom and DepthTo are separate fields, and nothing in
     * the class compares or orders them.
     */
    public String Sto_AvgWgt              = "-";
    public String Sto_Depth               = "-";
    public String Sto_DepthFrom           = "-";
    public String Sto_DepthTo             = "-";
    public String Sto_FancyColor          = "-";
    public String Sto_FancyColorOvertone  = "-";
    public String Sto_FancyColorTwo       = "-";
    public String Sto_Grade               = "-";
    public String Sto_Length              = "-";
    public String Sto_LengthFrom          = "-";
    public String Sto_LengthTo            = "-";
    public String Sto_NumPart             = "-";
    public String Sto_PairRef             = "-";
    public String Sto_PricePerCrtOrd      = "-";
    public String Sto_PricePerStoneOrd    = "-";
    public String Sto_Width               = "-";
    public String Sto_WidthFrom           = "-";
    public String Sto_WidthTo             = "-";
    /**
     * ClarityCS, ColorCS and ColorCS2 are three independent strings; setting one leaves the others
     * at their current value.
     */
    public String Sto_ClarityCS           = "-";
    public String Sto_ColorCS             = "-";
    public String Sto_ColorCS2            = "-";
    public String Sto_Origin              = "-";
    public String Sto_Significance        = "-";
    public String Sto_StoneType           = "-";
    public String Sto_TOB                 = "-";
    public String Sto_CertificateP        = "-";
    public String Sto_Lustre              = "-";
    public String Sto_MaxSize             = "-";
    public String Sto_MinSize             = "-";
    public String Sto_Nacre               = "-";
    public String Sto_OverTone            = "-";
    public String Sto_Parcel              = "-";
    public String Sto_Surface             = "-";
    /**
     * The total price is a stored string, not computed from price per stone or piece count, so it
     * changes only when it is set.
     */
    public String Sto_TotalPrice          = "-";
    public String Sto_TotalPriceOrd       = "-";
    public String Sto_PearlType           = "-";
    /*--News Value--*/
    public String News_Author             = "" ;
    /**
     * News text fields default to an empty string instead of "-", so news placeholders and stock
     * placeholders differ.
     */
    public String News_Category           = "" ;
    public String News_Date               = "" ;
    public String News_Image              = "" ;
    public String News_LittleDesc         = "" ;
    public String News_RelatedUrl         = "" ;
    public String News_Title              = "" ;
    public String News_Url                = "" ;

    /*--Stock Values--*/
    public int getSto_AccountID() {
        // Returns the stored int directly; an unset account identifier reads as 0.
        return Sto_AccountID;
    }

    /**
     * Stores the int as given; zero and negative values are accepted.
     */
    public void setSto_AccountID(int sto_AccountID) {
        Sto_AccountID = sto_AccountID;
    }

    /**
     * Getters return the field's current value as stored, whether that is the default, a value
     * from a setter, or a direct write to the public field.
     */
    public String getSto_Availability() {
        return Sto_Availability;
    }

    /**
     * Setters copy the argument into the field with no checks. Passing null replaces the "-"
     * default, and the getter then returns null.
     */
    public void setSto_Availability(String sto_Availability) {
        Sto_Availability = sto_Availability;
    }

    public String getSto_Brand() {
        return Sto_Brand;
    }

    public void setSto_Brand(String sto_Brand) {
        Sto_Brand = sto_Brand;
    }

    public String getSto_CertComment() {
        return Sto_CertComment;
    }

    public void setSto_CertComment(String sto_CertComment) {
        Sto_CertComment = sto_CertComment;
    }

    public String getSto_Certificate() {
        return Sto_Certificate;
    }

    public void setSto_Certificate(String sto_Certificate) {
        Sto_Certificate = sto_Certificate;
    }

    /**
     * The certificate and the certificate number are separate fields; setting one does not fill
     * the other.
     */
    public String getSto_CertificateNo() {
        return Sto_CertificateNo;
    }

    public void setSto_CertificateNo(String sto_CertificateNo) {
        Sto_CertificateNo = sto_CertificateNo;
    }

    public String getSto_City() {
        return Sto_City;
    }

    public void setSto_City(String sto_City) {
        Sto_City = sto_City;
    }

    public String getSto_Clarity() {
        return Sto_Clarity;
    }

    public void setSto_Clarity(String sto_Clarity) {
        Sto_Clarity = sto_Clarity;
    }

    /**
     * Color is kept apart from the fancy-color fields further down, and each holds its own value.
     */
    public String getSto_Color() {
        return Sto_Color;
    }

    public void setSto_Color(String sto_Color) {
        Sto_Color = sto_Color;
    }

    public String getSto_Company() {
        return Sto_Company;
    }

    public void setSto_Company(String sto_Company) {
        Sto_Company = sto_Company;
    }

    public String getSto_Country() {
        return Sto_Country;
    }

    public void setSto_Country(String sto_Country) {
        Sto_Country = sto_Country;
    }

    /**
     * Angles and heights are held as text, so any numeric use needs parsing by the caller, and the
     * "-" default makes Double.parseDouble throw NumberFormatException.
     */
    public String getSto_CrownAngle() {
        return Sto_CrownAngle;
    }

    public void setSto_CrownAngle(String sto_CrownAngle) {
        Sto_CrownAngle = sto_CrownAngle;
    }

    public String getSto_CrownHeight() {
        return Sto_CrownHeight;
    }

    public void setSto_CrownHeight(String sto_CrownHeight) {
        Sto_CrownHeight = sto_CrownHeight;
    }

    public String getSto_CuletCond() {
        return Sto_CuletCond;
    }

    public void setSto_CuletCond(String sto_CuletCond) {
        Sto_CuletCond = sto_CuletCond;
    }

    public String getSto_CuletSize() {
        return Sto_CuletSize;
    }

    public void setSto_CuletSize(String sto_CuletSize) {
        Sto_CuletSize = sto_CuletSize;
    }

    public String getSto_Cut() {
        return Sto_Cut;
    }

    public void setSto_Cut(String sto_Cut) {
        Sto_Cut = sto_Cut;
    }

    /**
     * DepthPer is distinct from Sto_Depth and from the DepthFrom/DepthTo pair; all four depth
     * fields are set independently.
     */
    public String getSto_DepthPer() {
        return Sto_DepthPer;
    }

    public void setSto_DepthPer(String sto_DepthPer) {
        Sto_DepthPer = sto_DepthPer;
    }

    /**
     * Email is stored exactly as given, and no format is checked.
     */
    public String getSto_Email() {
        return Sto_Email;
    }

    public void setSto_Email(String sto_Email) {
        Sto_Email = sto_Email;
    }

    public String getSto_FluorescenceColor() {
        return Sto_FluorescenceColor;
    }

    public void setSto_FluorescenceColor(String sto_FluorescenceColor) {
        Sto_FluorescenceColor = sto_FluorescenceColor;
    }

    /**
     * Fluorescence color and intensity are stored separately, and either may be set without the
     * other.
     */
    public String getSto_FluorescenceIntensity() {
        return Sto_FluorescenceIntensity;
    }

    public void setSto_FluorescenceIntensity(String sto_FluorescenceIntensity) {
        Sto_FluorescenceIntensity = sto_FluorescenceIntensity;
    }

    public String getSto_Girdle() {
        return Sto_Girdle;
    }

    public void setSto_Girdle(String sto_Girdle) {
        Sto_Girdle = sto_Girdle;
    }

    public String getSto_GirdleCond() {
        return Sto_GirdleCond;
    }

    public void setSto_GirdleCond(String sto_GirdleCond) {
        Sto_GirdleCond = sto_GirdleCond;
    }

    public String getSto_GirdleThick() {
        return Sto_GirdleThick;
    }

    public void setSto_GirdleThick(String sto_GirdleThick) {
        Sto_GirdleThick = sto_GirdleThick;
    }

    public String getSto_GirdleThin() {
        return Sto_GirdleThin;
    }

    public void setSto_GirdleThin(String sto_GirdleThin) {
        Sto_GirdleThin = sto_GirdleThin;
    }

    /**
     * IsPair is a string, not a boolean, so it holds whatever text the caller stored, "-" by
     * default.
     */
    public String getSto_IsPair() {
        return Sto_IsPair;
    }

    public void setSto_IsPair(String sto_IsPair) {
        Sto_IsPair = sto_IsPair;
    }

    public String getSto_Measurements() {
        return Sto_Measurements;
    }

    public void setSto_Measurements(String sto_Measurements) {
        Sto_Measurements = sto_Measurements;
    }

    /**
     * The piece count is text. For example, reading it before any set returns "-", which
     * Integer.parseInt would reject.
     */
    public String getSto_PCS() {
        return Sto_PCS;
    }

    public void setSto_PCS(String sto_PCS) {
        Sto_PCS = sto_PCS;
    }

    public String getSto_ParcelType() {
        return Sto_ParcelType;
    }

    public void setSto_ParcelType(String sto_ParcelType) {
        Sto_ParcelType = sto_ParcelType;
    }

    public String getSto_PavillionAngle() {
        return Sto_PavillionAngle;
    }

    public void setSto_PavillionAngle(String sto_PavillionAngle) {
        Sto_PavillionAngle = sto_PavillionAngle;
    }

    public String getSto_PavillionDepth() {
        return Sto_PavillionDepth;
    }

    public void setSto_PavillionDepth(String sto_PavillionDepth) {
        Sto_PavillionDepth = sto_PavillionDepth;
    }

    public String getSto_PersonName() {
        return Sto_PersonName;
    }

    public void setSto_PersonName(String sto_PersonName) {
        Sto_PersonName = sto_PersonName;
    }

    public String getSto_Polish() {
        return Sto_Polish;
    }

    public void setSto_Polish(String sto_Polish) {
        Sto_Polish = sto_Polish;
    }

    /**
     * PricePerCrt and PricePerCrtOrd are separate strings; setting one leaves the other unchanged.
     */
    public String getSto_PricePerCrt() {
        return Sto_PricePerCrt;
    }

    public void setSto_PricePerCrt(String sto_PricePerCrt) {
        Sto_PricePerCrt = sto_PricePerCrt;
    }

    public String getSto_PricePerStone() {
        return Sto_PricePerStone;
    }

    public void setSto_PricePerStone(String sto_PricePerStone) {
        Sto_PricePerStone = sto_PricePerStone;
    }

    public String getSto_Remark() {
        return Sto_Remark;
    }

    public void setSto_Remark(String sto_Remark) {
        Sto_Remark = sto_Remark;
    }

    public String getSto_Shape() {
        return Sto_Shape;
    }

    public void setSto_Shape(String sto_Shape) {
        Sto_Shape = sto_Shape;
    }

    /**
     * SieveFrom and SieveTo are set one at a time, so between the two calls the object can hold a
     * new lower bound with the old upper one.
     */
    public String getSto_SieveFrom() {
        return Sto_SieveFrom;
    }

    public void setSto_SieveFrom(String sto_SieveFrom) {
        Sto_SieveFrom = sto_SieveFrom;
    }

    public String getSto_SieveTo() {
        return Sto_SieveTo;
    }

    public void setSto_SieveTo(String sto_SieveTo) {
        Sto_SieveTo = sto_SieveTo;
    }

    /**
     * Size is separate from MinSize and MaxSize, and none of the three is derived from the others.
     */
    public String getSto_Size() {
        return Sto_Size;
    }

    public void setSto_Size(String sto_Size) {
        Sto_Size = sto_Size;
    }

    public String getSto_StarLength() {
        return Sto_StarLength;
    }

    public void setSto_StarLength(String sto_StarLength) {
        Sto_StarLength = sto_StarLength;
    }

    public String getSto_State() {
        return Sto_State;
    }

    public void setSto_State(String sto_State) {
        Sto_State = sto_State;
    }

    /**
     * The stock identifier is an int, like the account identifier, while the stock number and
     * reference below are strings defaulting to "-".
     */
    public int getSto_StockId() {
        return Sto_StockId;
    }

    public void setSto_StockId(int sto_StockId) {
        Sto_StockId = sto_StockId;
    }

    public String getSto_StockNo() {
        return Sto_StockNo;
    }

    public void setSto_StockNo(String sto_StockNo) {
        Sto_StockNo = sto_StockNo;
    }

    public String getSto_StockRef() {
        return Sto_StockRef;
    }

    public void setSto_StockRef(String sto_StockRef) {
        Sto_StockRef = sto_StockRef;
    }

    /**
     * Returns an empty string, not "-", for a fresh instance.
     */
    public String getSto_StoneImg1() {
        return Sto_StoneImg1;
    }


    /**
     * Accepts any string, including an empty one, which leaves the field looking the same as when
     * it was unset.
     */
    public void setSto_StoneImg1(String sto_StoneImg1) {
        Sto_StoneImg1 = sto_StoneImg1;
    }
    public String getSto_Symmetry() {
        return Sto_Symmetry;
    }

    public void setSto_Symmetry(String sto_Symmetry) {
        Sto_Symmetry = sto_Symmetry;
    }

    public String getSto_TablePer() {
        return Sto_TablePer;
    }

    public void setSto_TablePer(String sto_TablePer) {
        Sto_TablePer = sto_TablePer;
    }

    public String getSto_Telephone1() {
        return Sto_Telephone1;
    }

    /**
     * The telephone is a single free-text field, and nothing here checks its format.
     */
    public void setSto_Telephone1(String sto_Telephone1) {
        Sto_Telephone1 = sto_Telephone1;
    }

    public String getSto_Tinge() {
        return Sto_Tinge;
    }

    public void setSto_Tinge(String sto_Tinge) {
        Sto_Tinge = sto_Tinge;
    }

    public String getSto_Treatment() {
        return Sto_Treatment;
    }

    public void setSto_Treatment(String sto_Treatment) {
        Sto_Treatment = sto_Treatment;
    }

    /**
     * Weight is stored as text and is not linked to AvgWgt; each keeps its own value.
     */
    public String getSto_WeightCrt() {
        return Sto_WeightCrt;
    }

    public void setSto_WeightCrt(String sto_WeightCrt) {
        Sto_WeightCrt = sto_WeightCrt;
    }

    /**
     * Average weight is not computed from weight and piece count; it holds only what was last set.
     */
    public String getSto_AvgWgt()
    {
        return Sto_AvgWgt;
    }
    public void setSto_AvgWgt(String sto_Avgwgt)
    {
        Sto_AvgWgt = sto_Avgwgt ;
    }

    public String getSto_Depth()
    {
        return Sto_Depth;
    }
    public void setSto_Depth(String sto_Depth)
    {
        Sto_Depth = sto_Depth ;
    }

    /**
     * Setting DepthFrom does not touch DepthTo. For example, after setSto_DepthFrom("2") a fresh
     * object still returns "-" from getSto_DepthTo.
     */
    public String getSto_DepthFrom()
    {
        return Sto_DepthFrom;
    }
    public void setSto_DepthFrom(String sto_Depthfrom)
    {
        Sto_DepthFrom = sto_Depthfrom ;
    }

    public String getSto_DepthTo()
    {
        return Sto_DepthTo;
    }
    public void setSto_DepthTo(String sto_Depthto)
    {
        Sto_DepthTo = sto_Depthto ;
    }

    /**
     * The three fancy-color fields are independent, so an overtone can be set while FancyColor
     * itself stays "-".
     */
    public String getSto_FancyColor()
    {
        return Sto_FancyColor;
    }
    public void setSto_FancyColor(String sto_FancyColor)
    {
        Sto_FancyColor = sto_FancyColor ;
    }

    public String getSto_FancyColorOvertone()
    {
        return Sto_FancyColorOvertone;
    }
    public void setSto_FancyColorOvertone(String sto_FancyColorovertone)
    {
        Sto_FancyColorOvertone = sto_FancyColorovertone ;
    }

    public String getSto_FancyColorTwo()
    {
        return Sto_FancyColorTwo;
    }
    public void setSto_FancyColorTwo(String sto_FancyColortwo)
    {
        Sto_FancyColorTwo = sto_FancyColortwo ;
    }

    /**
     * Grade is free text, and no list of allowed values is enforced here.
     */
    public String getSto_Grade()
    {
        return Sto_Grade;
    }
    public void setSto_Grade(String sto_Grade)
    {
        Sto_Grade = sto_Grade ;
    }

    public String getSto_Length()
    {
        return Sto_Length;
    }
    public void setSto_Length(String sto_Length)
    {
        Sto_Length = sto_Length ;
    }

    /**
     * Range bounds are strings, so comparing them as text puts "10" before "9", because '1' sorts
     * below '9'.
     */
    public String getSto_LengthFrom()
    {
        return Sto_LengthFrom;
    }
    public void setSto_LengthFrom(String sto_lengthfrom)
    {
        Sto_LengthFrom = sto_lengthfrom ;
    }

    public String getSto_LengthTo()
    {
        return Sto_LengthTo;
    }
    public void setSto_LengthTo(String sto_lengthto)
    {
        Sto_LengthTo = sto_lengthto ;
    }

    public String getSto_NumPart()
    {
        return Sto_NumPart;
    }
    public void setSto_NumPart(String sto_Numpart)
    {
        Sto_NumPart = sto_Numpart ;
    }

    public String getSto_PairRef()
    {
        return Sto_PairRef;
    }
    public void setSto_PairRef(String sto_pairref)
    {
        Sto_PairRef = sto_pairref ;
    }

    /**
     * The Ord price fields have the same type and default as the plain price fields but are never
     * kept in step with them.
     */
    public String getSto_PricePerCrtOrd()
    {
        return Sto_PricePerCrtOrd;
    }
    public void setSto_PricePerCrtOrd(String sto_pricepercrtord)
    {
        Sto_PricePerCrtOrd = sto_pricepercrtord ;
    }

    public String getSto_PricePerStoneOrd()
    {
        return Sto_PricePerStoneOrd;
    }
    public void setSto_PricePerStoneOrd(String sto_priceperstoneord)
    {
        Sto_PricePerStoneOrd = sto_priceperstoneord ;
    }

    public String getSto_Width()
    {
        return Sto_Width;
    }
    public void setSto_Width(String sto_Width)
    {
        Sto_Width = sto_Width ;
    }

    /**
     * The width bounds follow the same rule as the other ranges: they are separate fields with no
     * ordering check.
     */
    public String getSto_WidthFrom()
    {
        return Sto_WidthFrom;
    }
    public void setSto_WidthFrom(String sto_widthfrom)
    {
        Sto_WidthFrom = sto_widthfrom ;
    }

    public String getSto_WidthTo()
    {
        return Sto_WidthTo;
    }
    public void setSto_WidthTo(String sto_widthto)
    {
        Sto_WidthTo = sto_widthto ;
    }

    public String getSto_ClarityCS()
    {
        return Sto_ClarityCS;
    }
    public void setSto_ClarityCS(String sto_claritycs)
    {
        Sto_ClarityCS = sto_claritycs ;
    }

    public String getSto_ColorCS()
    {
        return Sto_ColorCS;
    }
    public void setSto_ColorCS(String sto_colorcs)
    {
        Sto_ColorCS = sto_colorcs ;
    }

    public String getSto_ColorCS2()
    {
        return Sto_ColorCS2;
    }
    public void setSto_ColorCS2(String sto_colorcs2)
    {
        Sto_ColorCS2 = sto_colorcs2 ;
    }

    public String getSto_Origin()
    {
        return Sto_Origin;
    }
    public void setSto_Origin(String sto_Origin)
    {
        Sto_Origin = sto_Origin ;
    }

    public String getSto_Significance()
    {
        return Sto_Significance;
    }
    public void setSto_Significance(String sto_significance)
    {
        Sto_Significance = sto_significance ;
    }

    /**
     * StoneType is plain text, and nothing here uses it to choose which other fields apply.
     */
    public String getSto_StoneType()
    {
        return Sto_StoneType;
    }
    public void setSto_StoneType(String sto_Stonetype)
    {
        Sto_StoneType = sto_Stonetype ;
    }

    /**
     * TOB is stored and returned unchanged, like every other field.
     */
    public String getSto_TOB()
    {
        return Sto_TOB;
    }
    public void setSto_TOB(String sto_tob)
    {
        Sto_TOB = sto_tob ;
    }

    public String getSto_CertificateP()
    {
        return Sto_CertificateP;
    }
    /**
     * The parameter spelling differs from the field name, but this setter assigns
     * Sto_CertificateP, not Sto_Certificate.
     */
    public void setSto_CertificateP(String sto_certificteP)
    {
        Sto_CertificateP = sto_certificteP ;
    }

    public String getSto_Lustre()
    {
        return Sto_Lustre;
    }
    public void setSto_Lustre(String sto_Lustre)
    {
        Sto_Lustre = sto_Lustre ;
    }

    /**
     * MinSize and MaxSize are separate fields, so a MaxSize smaller than MinSize is accepted as
     * is.
     */
    public String getSto_MaxSize()
    {
        return Sto_MaxSize;
    }
    public void setSto_MaxSize(String sto_maxsize)
    {
        Sto_MaxSize = sto_maxsize ;
    }

    public String getSto_MinSize()
    {
        return Sto_MinSize;
    }
    public void setSto_MinSize(String sto_minsize)
    {
        Sto_MinSize = sto_minsize ;
    }

    public String getSto_Nacre()
    {
        return Sto_Nacre;
    }
    public void setSto_Nacre(String sto_nacre)
    {
        Sto_Nacre = sto_nacre ;
    }

    public String getSto_OverTone()
    {
        return Sto_OverTone;
    }
    public void setSto_OverTone(String sto_OverTone)
    {
        Sto_OverTone = sto_OverTone ;
    }

    public String getSto_Parcel()
    {
        return Sto_Parcel;
    }
    public void setSto_Parcel(String sto_parcel)
    {
        Sto_Parcel = sto_parcel ;
    }

    public String getSto_Surface()
    {
        return Sto_Surface;
    }
    public void setSto_Surface(String sto_surface)
    {
        Sto_Surface = sto_surface ;
    }

    /**
     * Returns the stored total as text. For example, a fresh instance gives "-" even after price
     * per stone and piece count have been set.
     */
    public String getSto_TotalPrice()
    {
        return Sto_TotalPrice;
    }
    public void setSto_TotalPrice(String sto_totalprice)
    {
        Sto_TotalPrice = sto_totalprice ;
    }

    public String getSto_TotalPriceOrd()
    {
        return Sto_TotalPriceOrd;
    }
    /**
     * TotalPriceOrd is independent of TotalPrice, and neither setter updates the other.
     */
    public void setSto_TotalPriceOrd(String sto_totalpriceord)
    {
        Sto_TotalPriceOrd = sto_totalpriceord ;
    }

    public String getSto_PearlType()
    {
        return Sto_PearlType;
    }
    /**
     * This is the last stock setter; the news accessors below act only on the News_ fields and
     * leave every Sto_ field alone.
     */
    public void setSto_PearlType(String sto_pearltype)
    {
        Sto_PearlType = sto_pearltype ;
    }

    /*--News Value--*/


    public String getNews_Author() {
        // Returns "" for a fresh instance, unlike the "-" returned by the stock getters.
        return News_Author;
    }

    public void setNews_Author(String news_Author) {
        News_Author = news_Author;
    }

    public String getNews_Category() {
        return News_Category;
    }

    public void setNews_Category(String news_Category) {
        News_Category = news_Category;
    }

    /**
     * The date is kept as the string given, and no format is checked or parsed.
     */
    public String getNews_Date() {
        return News_Date;
    }

    public void setNews_Date(String news_Date) {
        News_Date = news_Date;
    }

    /**
     * Image holds a string only; nothing here loads or checks it.
     */
    public String getNews_Image() {
        return News_Image;
    }

    public void setNews_Image(String news_Image) {
        News_Image = news_Image;
    }

    public String getNews_LittleDesc() {
        return News_LittleDesc;
    }

    public void setNews_LittleDesc(String news_LittleDesc) {
        News_LittleDesc = news_LittleDesc;
    }

    /**
     * Returns 0 until setNews_NID is called, the same unset value the stock int identifiers have.
     */
    public int getNews_NID() {
        return News_NID;
    }

    public void setNews_NID(int news_NID) {
        News_NID = news_NID;
    }

    /**
     * The related URL and the URL are two separate fields, so either can be empty while the other
     * is set.
     */
    public String getNews_RelatedUrl() {
        return News_RelatedUrl;
    }

    public void setNews_RelatedUrl(String news_RelatedUrl) {
        News_RelatedUrl = news_RelatedUrl;
    }

    public String getNews_Title() {
        return News_Title;
    }

    public void setNews_Title(String news_Title) {
        News_Title = news_Title;
    }

    public String getNews_Url() {
        return News_Url;
    }

    /**
     * Null is stored as is here too, so getNews_Url can return null after this call.
     */
    public void setNews_Url(String news_Url) {
        News_Url = news_Url;
    }
}
