package com.cp.arraylistGetterSetter;

/**
 * A plain holder for one stock record. Every field is a String, prices and sizes included. No
 * setter checks or converts its input, so any parsing to numbers is up to the caller, who must
 * handle null, empty or non-numeric text.
 */
public class PearlStock {

	/**
	 * All fields start null. A getter returns null for any field whose setter has not been called.
	 */
	private String AccountID;
	private String Availability;
	private String CertComment;
	private String CertificateNo;
	private String CertificateP;
	private String City;
	private String Color;
	private String Company;
	private String Country;
	private String Email;
	private String Lustre;
	/**
	 * MaxSize and MinSize are stored separately. Nothing here keeps MinSize at or below MaxSize,
	 * or checks that either holds a number.
	 */
	private String MaxSize;
	private String MinSize;
	private String Nacre;
	private String NumPart;
	private String OverTone;
	private String PCS;
	private String Parcel;
	private String PearlType;
	private String PersonName;
	/**
	 * PricePerPCS and PricePerPcsOrd are separate values, as are TotalPrice and TotalPriceOrd.
	 * None is computed from another or from PCS, so changing one leaves the others as they were.
	 */
	private String PricePerPCS;
	private String PricePerPcsOrd;
	private String Remark;
	private String Shape;
	private String State;
	/**
	 * StockId, StockNo and StockRef are three separate strings. Nothing here ties them together or
	 * requires any of them to be set.
	 */
	private String StockId;
	private String StockNo;
	private String StockRef;
	/**
	 * There are exactly three image slots. A record with more images can hold only three here, and
	 * unused slots stay null.
	 */
	private String StoneImg1;
	private String StoneImg2;
	private String StoneImg3;
	private String Surface;
	/**
	 * Email and Telephone1 are free text with no format check.
	 */
	private String Telephone1;
	private String TotalPrice;
	private String TotalPriceOrd;
	/**
	 * @return the accountID
	 */
	public String getAccountID() {
		return AccountID;
	}
	/**
	 * @param accountID the accountID to set
	 */
	public void setAccountID(String accountID) {
		this.AccountID = accountID;
	}
	/**
	 * @return the availability
	 */
	public String getAvailability() {
		return Availability;
	}
	/**
	 * @param availability the availability to set
	 */
	public void setAvailability(String availability) {
		this.Availability = availability;
	}
	/**
	 * @return the certComment
	 */
	public String getCertComment() {
		return CertComment;
	}
	/**
	 * @param certComment the certComment to set
	 */
	public void setCertComment(String certComment) {
		this.CertComment = certComment;
	}
	/**
	 * @return the certificateNo
	 */
	public String getCertificateNo() {
		return CertificateNo;
	}
	/**
	 * @param certificateNo the certificateNo to set
	 */
	public void setCertificateNo(String certificateNo) {
		this.CertificateNo = certificateNo;
	}
	/**
	 * @return the certificateP
	 */
	public String getCertificateP() {
		return CertificateP;
	}
	/**
	 * @param certificateP the certificateP to set
	 */
	public void setCertificateP(String certificateP) {
		this.CertificateP = certificateP;
	}
	/**
	 * @return the city
	 */
	public String getCity() {
		return City;
	}
	/**
	 * @param city the city to set
	 */
	public void setCity(String city) {
		this.City = city;
	}
	/**
	 * @return the color
	 */
	public String getColor() {
		return Color;
	}
	/**
	 * @param color the color to set
	 */
	public void setColor(String color) {
		this.Color = color;
	}
	/**
	 * @return the company
	 */
	public String getCompany() {
		return Company;
	}
	/**
	 * @param company the company to set
	 */
	public void setCompany(String company) {
		this.Company = company;
	}
	/**
	 * @return the country
	 */
	public String getCountry() {
		return Country;
	}
	/**
	 * @param country the country to set
	 */
	public void setCountry(String country) {
		this.Country = country;
	}
	/**
	 * @return the email
	 */
	public String getEmail() {
		return Email;
	}
	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.Email = email;
	}
	/**
	 * @return the lustre
	 */
	public String getLustre() {
		return Lustre;
	}
	/**
	 * @param lustre the lustre to set
	 */
	public void setLustre(String lustre) {
		this.Lustre = lustre;
	}
	/**
	 * @return the maxSize
	 */
	public String getMaxSize() {
		return MaxSize;
	}
	/**
	 * @param maxSize the maxSize to set
	 */
	public void setMaxSize(String maxSize) {
		this.MaxSize = maxSize;
	}
	/**
	 * @return the minSize
	 */
	public String getMinSize() {
		return MinSize;
	}
	/**
	 * @param minSize the minSize to set
	 */
	public void setMinSize(String minSize) {
		this.MinSize = minSize;
	}
	/**
	 * @return the nacre
	 */
	public String getNacre() {
		return Nacre;
	}
	/**
	 * @param nacre the nacre to set
	 */
	public void setNacre(String nacre) {
		this.Nacre = nacre;
	}
	/**
	 * @return the numPart
	 */
	public String getNumPart() {
		return NumPart;
	}
	/**
	 * @param numPart the numPart to set
	 */
	public void setNumPart(String numPart) {
		this.NumPart = numPart;
	}
	/**
	 * @return the overTone
	 */
	public String getOverTone() {
		return OverTone;
	}
	/**
	 * @param overTone the overTone to set
	 */
	public void setOverTone(String overTone) {
		this.OverTone = overTone;
	}
	/**
	 * @return the pCS
	 */
	public String getPCS() {
		return PCS;
	}
	/**
	 * @param pCS the pCS to set
	 */
	public void setPCS(String pCS) {
		this.PCS = pCS;
	}
	/**
	 * @return the parcel
	 */
	public String getParcel() {
		return Parcel;
	}
	/**
	 * @param parcel the parcel to set
	 */
	public void setParcel(String parcel) {
		this.Parcel = parcel;
	}
	/**
	 * @return the pearlType
	 */
	public String getPearlType() {
		return PearlType;
	}
	/**
	 * @param pearlType the pearlType to set
	 */
	public void setPearlType(String pearlType) {
		this.PearlType = pearlType;
	}
	/**
	 * @return the personName
	 */
	public String getPersonName() {
		return PersonName;
	}
	/**
	 * @param personName the personName to set
	 */
	public void setPersonName(String personName) {
		this.PersonName = personName;
	}
	/**
	 * @return the pricePerPCS
	 */
	public String getPricePerPCS() {
		return PricePerPCS;
	}
	/**
	 * @param pricePerPCS the pricePerPCS to set
	 */
	public void setPricePerPCS(String pricePerPCS) {
		this.PricePerPCS = pricePerPCS;
	}
	/**
	 * @return the pricePerPcsOrd
	 */
	public String getPricePerPcsOrd() {
		return PricePerPcsOrd;
	}
	/**
	 * @param pricePerPcsOrd the pricePerPcsOrd to set
	 */
	public void setPricePerPcsOrd(String pricePerPcsOrd) {
		this.PricePerPcsOrd = pricePerPcsOrd;
	}
	/**
	 * @return the remark
	 */
	public String getRemark() {
		return Remark;
	}
	/**
	 * @param remark the remark to set
	 */
	public void setRemark(String remark) {
		this.Remark = remark;
	}
	/**
	 * @return the shape
	 */
	public String getShape() {
		return Shape;
	}
	/**
	 * @param shape the shape to set
	 */
	public void setShape(String shape) {
		this.Shape = shape;
	}
	/**
	 * @return the state
	 */
	public String getState() {
		return State;
	}
	/**
	 * @param state the state to set
	 */
	public void setState(String state) {
		this.State = state;
	}
	/**
	 * @return the stockId
	 */
	public String getStockId() {
		return StockId;
	}
	/**
	 * @param stockId the stockId to set
	 */
	public void setStockId(String stockId) {
		this.StockId = stockId;
	}
	/**
	 * @return the stockNo
	 */
	public String getStockNo() {
		return StockNo;
	}
	/**
	 * @param stockNo the stockNo to set
	 */
	public void setStockNo(String stockNo) {
		this.StockNo = stockNo;
	}
	/**
	 * @return the stockRef
	 */
	public String getStockRef() {
		return StockRef;
	}
	/**
	 * @param stockRef the stockRef to set
	 */
	public void setStockRef(String stockRef) {
		this.StockRef = stockRef;
	}
	/**
	 * @return the stoneImg1
	 */
	public String getStoneImg1() {
		return StoneImg1;
	}
	/**
	 * @param stoneImg1 the stoneImg1 to set
	 */
	public void setStoneImg1(String stoneImg1) {
		this.StoneImg1 = stoneImg1;
	}
	/**
	 * @return the stoneImg2
	 */
	public String getStoneImg2() {
		return StoneImg2;
	}
	/**
	 * @param stoneImg2 the stoneImg2 to set
	 */
	public void setStoneImg2(String stoneImg2) {
		this.StoneImg2 = stoneImg2;
	}
	/**
	 * @return the stoneImg3
	 */
	public String getStoneImg3() {
		return StoneImg3;
	}
	/**
	 * @param stoneImg3 the stoneImg3 to set
	 */
	public void setStoneImg3(String stoneImg3) {
		this.StoneImg3 = stoneImg3;
	}
	/**
	 * @return the surface
	 */
	public String getSurface() {
		return Surface;
	}
	/**
	 * @param surface the surface to set
	 */
	public void setSurface(String surface) {
		this.Surface = surface;
	}
	/**
	 * @return the telephone1
	 */
	public String getTelephone1() {
		return Telephone1;
	}
	/**
	 * @param telephone1 the telephone1 to set
	 */
	public void setTelephone1(String telephone1) {
		this.Telephone1 = telephone1;
	}
	/**
	 * @return the totalPrice
	 */
	public String getTotalPrice() {
		return TotalPrice;
	}
	/**
	 * @param totalPrice the totalPrice to set
	 */
	public void setTotalPrice(String totalPrice) {
		this.TotalPrice = totalPrice;
	}
	/**
	 * @return the totalPriceOrd
	 */
	public String getTotalPriceOrd() {
		return TotalPriceOrd;
	}
	/**
	 * @param totalPriceOrd the totalPriceOrd to set
	 */
	public void setTotalPriceOrd(String totalPriceOrd) {
		this.TotalPriceOrd = totalPriceOrd;
	}

}
