/*
 * Holds one favourite stone record as empty-string text fields plus a delete flag, and offers a
 * lazily created shared instance. getInstance builds the object on its first call and hands back
 * that same object on later calls. Any caller writing through the setters of that shared object
 * therefore changes what every other holder of it reads. The constructor stays public, so
 * separately created records do not share that state.
 */
package com.cp.modelclass;

public class DataListFavourite {
    public String Clarity ="" ;
    public String Color ="" ;
    public String GEMHUBID ="" ;
    public String Lustre ="" ;
    public String OverTone ="" ;
    public String PearlType ="" ;
    public String PricePerStone ="" ;
    public String Shape ="" ;
    public String Size ="" ;
    public String Stock ="" ;
    public String WeightCr ="" ;
    /**
     * Its accessors are named Get_StockID and set_StockID, unlike the get/set pattern used by the
     * other fields.
     */
    public String StockID = "";

    /**
     * Defaults to false and changes only through setboolDeleteCall or a direct write to this
     * public field.
     */
    public boolean _boolDeleteCall ;

    public boolean getboolDeleteCall() {
        return _boolDeleteCall;
    }

    public void setboolDeleteCall(boolean _boolDeleteCall) {
        this._boolDeleteCall = _boolDeleteCall;
    }

    public String getClarity() {
        return Clarity;
    }

    public void setClarity(String clarity) {
        Clarity = clarity;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getGEMHUBID() {
        return GEMHUBID;
    }

    public void setGEMHUBID(String GEMHUBID) {
        this.GEMHUBID = GEMHUBID;
    }

    public String getLustre() {
        return Lustre;
    }

    public void setLustre(String lustre) {
        Lustre = lustre;
    }

    public String getOverTone() {
        return OverTone;
    }

    public void setOverTone(String overTone) {
        OverTone = overTone;
    }

    public String getPearlType() {
        return PearlType;
    }

    public void setPearlType(String pearlType) {
        PearlType = pearlType;
    }

    public String getPricePerStone() {
        return PricePerStone;
    }

    public void setPricePerStone(String pricePerStone) {
        PricePerStone = pricePerStone;
    }

    public String getShape() {
        return Shape;
    }

    public void setShape(String shape) {
        Shape = shape;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getStock() {
        return Stock;
    }

    public void setStock(String stock) {
        Stock = stock;
    }

    public String getWeightCr() {
        return WeightCr;
    }

    public void setWeightCr(String weightCr) {
        WeightCr = weightCr;
    }

    public String Get_StockID() {
        return StockID;
    }

    public void set_StockID(String value) {
        this.StockID = value;
    }

    /**
     * Starts null, and getInstance fills it on first use. Nothing in this class resets it
     * afterwards.
     */
    private static DataListFavourite mInstance = null;

    /**
     * Example: two calls in a row return the same reference, so a Color set through the first
     * result is read back through the second.
     */
    public static DataListFavourite getInstance() {
        if (mInstance == null) {
            mInstance = new DataListFavourite();
        }
        return mInstance;
    }


}
