/*
 * Defines string constants whose values are names of lookup categories and fields, grouped by
 * comments into category, diamond, color stone, fancy color diamond, pearl and location sets. Each
 * one is a static final String literal, so Java copies the value into code that uses it at compile
 * time, and changing a value means that code must be rebuilt too.
 */
package com.cp.modelclass;

public class TableName {
    // Category
    public static final String Category = "Category";
    /**
     * Values are matched as exact text, including the space in "Semi Precious" and the letter case
     * of each word.
     */
    public static final String CategoryPrecious = "Precious";
    public static final String CategorySemiPrecious = "Semi Precious";
    public static final String CategoryPearl = "Pearl";
    public static final String DispOrder = "DispOrder";

    // CD = Category Diamond
    public static final String D_CD_Shape = "Shape";
    public static final String D_CD_TreatD = "TreatD";
    public static final String D_Color = "Color";
    public static final String D_CD_Polish = "Polish";
    public static final String D_CD_Symmetry = "Symmetry";
    public static final String D_CD_Certificate = "Certificate";
    public static final String D_CD_Cut = "Cut";
    public static final String D_CD_CuletSize = "CuletSize";
    public static final String D_CD_CuletCond = "CuletCond";
    public static final String D_CD_FluorescenceIntensity = "FluorescenceIntensity";
    public static final String D_CD_FluorescenceColor = "FluorescenceColor";
    public static final String D_CD_Girdle = "Girdle";
    public static final String D_CD_GirdleCond = "GirdleCond";
    public static final String D_CD_Clarity = "Clarity";
    public static final String D_Tinge = "Tinge";
    public static final String D_CD_CS_Sieve = "Sieve";
    public static final String D_CD_CS_Parcel = "Parcel";
    public static final String D_CD_CS_Availability = "Availability";
    // CD = Category Diamond End

    // CS = Category ColorStone
    public static final String CS_ShapeCS = "ShapeCS";
    public static final String CS_ColorCS = "ColorCS";
    public static final String CS_ColorTone = "ColorTone";
    /**
     * The constant is named CS_ColorIntensity but its value is "ColorCS2", so a search for the
     * text "ColorIntensity" among values will not find it.
     */
    public static final String CS_ColorIntensity = "ColorCS2";
    public static final String CS_ClarityCS = "ClarityCS";
    public static final String CS_Treatment = "Treatment";
    public static final String CS_CertificateCS = "CertificateCS";
    public static final String CS_Origin = "Origin";
    // CS = Category ColorStone End

    // CD = Category Diamond
    public static final String CD_FancyColor = "FancyColor";
    public static final String CD_FancyColorOvertone = "FancyColorOvertone";
    public static final String CD_FancyColorIntensity = "FancyColorIntensity";
    // CD = Category Diamond End

    // P = Category Pearl
    public static final String P_Lustre = "Lustre";
    public static final String P_PearlShape = "PearlShape";
    public static final String P_PearlColor = "PearlColor";
    public static final String P_PearlOverTone = "PearlOverTone";
    public static final String P_PearlParcel = "PearlParcel";
    public static final String P_CertificateP = "CertificateP";
    // P = Category Pearl End

    //Location
    public static final String Country = "Country";
    public static final String State = "State";
    public static final String City = "City";

    // P = Precious Semi Precious
    public static final String CS_P_StoneType = "StoneType";
}
