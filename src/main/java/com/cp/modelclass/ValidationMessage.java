/*
 * Collects fixed user-facing message texts as string constants: connection failures, empty
 * results, a buy request confirmation and its success note, and prompts for numeric input and
 * country choice.
 */
package com.cp.modelclass;

public class ValidationMessage {

    public static  final String ServerConectionError = "oops! Connection trip down please try again";
    public static  final String strInternetConnectionMsg = "Please check your internet connection";
    public static  final String NoRecordFound = "No record matches your criteria. Please input different values.";
    public static  final String NoSavedSearchFound = "No saved search found";
    /**
     * Phrased as a question, unlike the other texts, which are statements.
     */
    public static  final String SendBuyRequest = "Are you sure you want to send a buy request?";
    public static final String BuyRequestSuccess = "Your buy request has been successfully sent to the supplier.";
    public static  final String NumberFromTo = "Please enter a numeric value";
    public static  final String NoRecordAvailable = "No Record to display…";
    public static final String SelectCountry = "Please select one country";
    public static final String CityNotFound = "City not found";
}
