/*
 * Holds one set of stone search criteria in public fields: attributes such as shape, color and
 * clarity, From/To range pairs for value, price, size and proportions, location filters, contact
 * details, an account id and a person name. getInstance returns one shared object, so a caller
 * that fills the criteria and a caller that later reads them work on the same values. Each setter
 * overwrites its field and each getter returns it unchanged, with no parsing, trimming or checks.
 * The fields are public, so a direct assignment and the matching setter write the same storage. A
 * String field that was never set reads as null, and an int field reads as 0.
 */
package com.cp.modelclass;

public class Search_Singleton {

	/**
	 * Shared instance behind getInstance.
	 */
	private static Search_Singleton mInstance = null;

	/**
	 * An int, so it starts at 0 rather than null. This class has no getter or setter for it, so it
	 * is read and written only by direct field access.
	 */
	public int Sto_StockId;
	public String Sto_StoneImg1;
	/**
	 * Sto_StockRef, Sto_StockNo, Sto_PCS, Sto_WeightCrt and Sto_StoneImg1 have no accessors in
	 * this class and are reached only through the public fields.
	 */
	public String Sto_StockRef;
	public String Sto_StockNo;
	public String Sto_PCS;
	public String Sto_WeightCrt;
	public String Sto_Shape;
	public String Sto_Color;
	public String Sto_Clarity ;
	/**
	 * Each From/To pair is stored as two independent strings. Nothing checks that From is at most
	 * To or that either is numeric, so a From of "500" with a To of "100", or a From of "abc", is
	 * kept exactly as given.
	 */
	public String Sto_TotalValueFrom;
	public String Sto_TotalValueTo;
	public String Sto_PricePerCrtFrom;
	public String Sto_PricePerCrtTo;
	/**
	 * Sto_CuletSize has accessors below. Sto_GirdleThin, declared next, has none and is reached
	 * only as a field.
	 */
	public String Sto_CuletSize;
	public String Sto_GirdleThin;
	public String Sto_GirdleThickFrom;
	public String Sto_GirdleThickTo;

	/**
	 * Sto_Measurements has no accessor here. The Length, Width and Depth range pairs that follow
	 * do have accessors.
	 */
	public String Sto_Measurements;
	public String Sto_LengthFrom;
	public String Sto_LengthTo;
	/**
	 * The field name carries a doubled prefix. getSto_WidthFrom and setSto_WidthFrom read and
	 * write this field, so code that touches it directly must spell it Sto_Sto_WidthFrom.
	 */
	public String Sto_Sto_WidthFrom;
	/**
	 * Paired with Sto_Sto_WidthFrom. getSto_WidthTo and setSto_WidthTo map to this field in the
	 * same way.
	 */
	public String Sto_Sto_WidthTo;
	public String Sto_DepthFrom;
	public String Sto_DepthTo;
	public String Sto_SieveFrom;
	public String Sto_SieveTo;
	public String Sto_TingeShade;
	public String Sto_CuletCond;
	public String Sto_Girdle;
	public String Sto_CertComment;
	/**
	 * A single depth-percentage value kept alongside the DepthPerFrom/DepthPerTo range. Only the
	 * range has accessors, so this field is set or read only directly.
	 */
	public String Sto_DepthPer;
	public String Sto_DepthPerFrom;
	public String Sto_DepthPerTo;
	public String Sto_TablePerFrom;
	public String Sto_TablePerTo;
	/**
	 * Sto_CrownAngle and Sto_CrownHeight have accessors. Sto_PavillionDepth, Sto_PavillionAngle,
	 * Sto_StarLength, Sto_IsPair and Sto_PricePerStone have none.
	 */
	public String Sto_CrownAngle;
	public String Sto_CrownHeight;
	public String Sto_PavillionDepth;
	public String Sto_PavillionAngle;
	public String Sto_StarLength ;
	public String Sto_IsPair;
	public String Sto_PricePerStone;
	public String Sto_FluorescenceIntensity;
	public String Sto_FluorescenceColor;
	/**
	 * Sto_Company, Sto_Email and Sto_Telephone1 have no accessors. Sto_Country, Sto_State and
	 * Sto_City, which follow, do.
	 */
	public String Sto_Company ;
	public String Sto_Email ;
	public String Sto_Telephone1;
	public String Sto_Country;
	public String Sto_State ;
	public String Sto_City;
	public String Sto_Cut;
	public String Sto_Symmetry ;
	public String Sto_Polish ;
	public String Sto_Percentage ;
	public String Sto_CertificateNo ;
	public String Sto_CertificateName;
	public String Sto_Treatment;
	public String Sto_GirdleCond;
	public String Sto_AvgWeightFrom;
	public String Sto_AvgWeightTo;
	public String Sto_Size;
	public String Sto_Brand;
	public String Sto_Availability;
	public String Sto_ParcelType;
	public String Sto_Remark;
	public String Sto_SavedSearch;
	/**
	 * An int like Sto_StockId, so an unset account id reads as 0. A stored 0 cannot be told apart
	 * from one that was never set.
	 */
	public int Sto_AccountID;
	public String Sto_PersonName;


	

	/**
	 * The constructor is public, so any number of Search_Singleton objects can exist, each with
	 * its own field values. Only the one getInstance creates is shared.
	 */
	public Search_Singleton() {

	}
	 /**
	  * Creates the Search_Singleton on the first call and returns that same object on every later call,
	  * since mInstance is private and assigned only here.
	  */
	 public static Search_Singleton getInstance() {

		 // Only the first call finds mInstance null and builds the object. Every later call skips
		 // this block and returns it. For example, if one caller runs
		 // getInstance().setSto_Shape("Round"), a later getInstance().getSto_Shape() returns
		 // "Round".
		 if(mInstance == null)
	      {
			 mInstance = new Search_Singleton();
	      }
	      // Callers get the shared object itself, not a copy, so a field written through it is
	      // seen by every holder of the reference.
	      return mInstance;
	   }
	 /**
	  * Each getter below returns its field as it stands, and each setter assigns its argument
	  * directly. Passing null stores null, and passing an empty string stores an empty string.
	  * Neither is replaced by a default.
	  */
	 public String getSto_SavedSearch() {
		        return Sto_SavedSearch;
		    }

		    /**
		     * Stores the argument as given. Nothing here validates it or checks it against the
		     * other criteria.
		     */
		    public void setSto_SavedSearch(String SavedSearch) {
		    	Sto_SavedSearch = SavedSearch;
		    }
		    
		    public String getSto_ParcelType() {
		        return Sto_ParcelType;
		    }

		    public void setSto_ParcelType(String ParcelType) {
		    	Sto_ParcelType = ParcelType;
		    } 
		    
		    public String getSto_Shape() {
		        return Sto_Shape;
		    }

		    public void setSto_Shape(String Shape) {
		    	Sto_Shape = Shape;
		    }
		    
		    public String getSto_Color() {
		        return Sto_Color;
		    }

		    public void setSto_Color(String Color) {
		    	Sto_Color = Color;
		    }
		    
		    public String getSto_Clarity() {
		        return Sto_Clarity;
		    }

		    public void setSto_Clarity(String Clarity) {
		    	Sto_Clarity = Clarity;
		    }
		    
		    /**
		     * Average-weight range, kept as two separate strings like the other From/To pairs.
		     */
		    public String getSto_AvgWeightFrom() {
		        return Sto_AvgWeightFrom;
		    }

		    public void setSto_AvgWeightFrom(String AvgWeightFrom) {
		    	Sto_AvgWeightFrom = AvgWeightFrom;
		    }
		    
		    public String getSto_AvgWeightTo() {
		        return Sto_AvgWeightTo;
		    }

		    public void setSto_AvgWeightTo(String AvgWeightTo) {
		    	Sto_AvgWeightTo = AvgWeightTo;
		    }
		    
		    public String getSto_PricePerCrtFrom() {
		        return Sto_PricePerCrtFrom;
		    }

		    public void setSto_PricePerCrtFrom(String PricePerCrtFrom) {
		    	Sto_PricePerCrtFrom = PricePerCrtFrom;
		    }
		    
		    public String getSto_PricePerCrtTo() {
		        return Sto_PricePerCrtTo;
		    }

		    public void setSto_PricePerCrtTo(String PricePerCrtTo) {
		    	Sto_PricePerCrtTo = PricePerCrtTo;
		    }
		    
		    /**
		     * This pair lists the setter before the getter. The order of declaration has no effect
		     * on behaviour.
		     */
		    public void setSto_TotalValueFrom(String TotalValueFrom) {
		    	Sto_TotalValueFrom = TotalValueFrom;
		    }

		    public String getSto_TotalValueFrom() {
		        return Sto_TotalValueFrom;
		    }
		    
		    public void setSto_TotalValueTo(String TotalValueTo) {
		    	Sto_TotalValueTo = TotalValueTo;
		    }

		    public String getSto_TotalValueTo() {
		        return Sto_TotalValueTo;
		    }
		    
		    public String getSto_Cut() {
		        return Sto_Cut;
		    }

		    public void setSto_Cut(String Cut) {
		    	Sto_Cut = Cut;
		    }
		    
		    public String getSto_Symmetry() {
		        return Sto_Symmetry;
		    }

		    public void setSto_Symmetry(String Symmetry) {
		    	Sto_Symmetry = Symmetry;
		    }
		    
		    public String getSto_Polish() {
		        return Sto_Polish;
		    }

		    public void setSto_Polish(String Polish) {
		    	Sto_Polish = Polish;
		    }
		    
		    /**
		     * Sto_Percentage is a single field, separate from the DepthPer and TablePer ranges.
		     */
		    public String getSto_Percentage() {
		        return Sto_Percentage;
		    }

		    public void setSto_Percentage(String Percentage) {
		    	Sto_Percentage = Percentage;
		    }
		    
		    public String getSto_GirdleCond() {
		        return Sto_GirdleCond;
		    }

		    public void setSto_GirdleCond(String GirdleCond) {
		    	Sto_GirdleCond = GirdleCond;
		    }
		    
		    
		   /**
		    * Girdle-thickness range. Sto_Girdle and Sto_GirdleThin have no accessors, while
		    * Sto_GirdleCond does.
		    */
		   public String getSto_GirdleThickFrom() {
			        return Sto_GirdleThickFrom;
			    }

			    public void setSto_GirdleThickFrom(String GirdleThickFrom) {
			    	Sto_GirdleThickFrom = GirdleThickFrom;
			    }
		  
		  public String getSto_GirdleThickTo() {
				        return Sto_GirdleThickTo;
				    }

				    public void setSto_GirdleThickTo(String GirdleThickTo) {
				    	Sto_GirdleThickTo = GirdleThickTo;
				    }
		  
		  public String getSto_LengthFrom() {
			        return Sto_LengthFrom;
			    }

			    public void setSto_LengthFrom(String LengthFrom) {
			    	Sto_LengthFrom = LengthFrom;
			    }
			    
			  public String getSto_LengthTo() {
					        return Sto_LengthTo;
					    }

					    public void setSto_LengthTo(String LengthTo) {
					    	Sto_LengthTo = LengthTo;
					    }
					    
			 /**
			  * Reads Sto_Sto_WidthFrom, not a field named Sto_WidthFrom, because no field by that
			  * name is declared.
			  */
			 public String getSto_WidthFrom() {
						        return Sto_Sto_WidthFrom;
						    }

						    /**
						     * Writes Sto_Sto_WidthFrom, so setSto_WidthFrom("2.5") followed by a
						     * direct read of Sto_Sto_WidthFrom yields "2.5".
						     */
						    public void setSto_WidthFrom(String WidthFrom) {
						    	Sto_Sto_WidthFrom = WidthFrom;
						    }
						    
			 /**
			  * Reads Sto_Sto_WidthTo, following the same doubled-prefix mapping as the From side.
			  */
			 public String getSto_WidthTo() {
							        return Sto_Sto_WidthTo;
							    }

							    public void setSto_WidthTo(String WidthTo) {
							    	Sto_Sto_WidthTo = WidthTo;
							    }
			 public String getSto_DepthFrom() {
			        return Sto_DepthFrom;
			    }

			    public void setSto_DepthFrom(String DepthFrom) {
			    	Sto_DepthFrom = DepthFrom;
			    }
			    
			 public String getSto_DepthTo() {
					        return Sto_DepthTo;
					    }

					    public void setSto_DepthTo(String DepthTo) {
					    	Sto_DepthTo = DepthTo;
					    }
					    
			 /**
			  * Sieve range, stored as two strings like the other From/To pairs and not compared
			  * with each other.
			  */
			 public String getSto_SieveFrom() {
							        return Sto_SieveFrom;
							    }

							    public void setSto_SieveFrom(String SieveFrom) {
							    	Sto_SieveFrom = SieveFrom;
							    }
							    
			 public String getSto_SieveTo() {
								        return Sto_SieveTo;
								    }

								    public void setSto_SieveTo(String SieveTo) {
								    	Sto_SieveTo = SieveTo;
								    }
								    
			public String getSto_TingeShade() {
									        return Sto_TingeShade;
									    }

									    public void setSto_TingeShade(String TingeShade) {
									    	Sto_TingeShade = TingeShade;
									    }
									    
			public String getSto_CuletSize() {
										        return Sto_CuletSize;
										    }

										    public void setSto_CuletSize(String CuletSize) {
										    	Sto_CuletSize = CuletSize;
										    }
										    
			 public String getSto_CuletCond() {
											        return Sto_CuletCond;
											    }

											    public void setSto_CuletCond(String CuletCond) {
											    	Sto_CuletCond = CuletCond;
											    }
											    
			public String getSto_CrownHeight() {
												        return Sto_CrownHeight;
												    }

												    public void setSto_CrownHeight(String CrownHeight) {
												    	Sto_CrownHeight = CrownHeight;
												    }
												    
			 public String getSto_CrownAngle() {
													        return Sto_CrownAngle;
													    }

													    public void setSto_CrownAngle(String CrownAngle) {
													    	Sto_CrownAngle = CrownAngle;
													    }
													    
				/**
				 * Table-percentage range. Its values are kept as strings and never converted to
				 * numbers here.
				 */
				public String getSto_TablePerFrom() {
														        return Sto_TablePerFrom;
														    }

														    public void setSto_TablePerFrom(String TablePerFrom) {
														    	Sto_TablePerFrom = TablePerFrom;
														    }
														    
				 public String getSto_TablePerTo() {
															        return Sto_TablePerTo;
															    }

															    public void setSto_TablePerTo(String TablePerTo) {
															    	Sto_TablePerTo = TablePerTo;
															    }
															    
				public String getSto_DepthPerFrom() {
																        return Sto_DepthPerFrom;
																    }

																    public void setSto_DepthPerFrom(String DepthPerFrom) {
																    	Sto_DepthPerFrom = DepthPerFrom;
																    }
																    
				 public String getSto_DepthPerTo() {
																	        return Sto_DepthPerTo;
																	    }

																	    public void setSto_DepthPerTo(String DepthPerTo) {
																	    	Sto_DepthPerTo = DepthPerTo;
																	    }
																	    
				/**
				 * Country, state and city are independent fields. Setting a city does not clear or
				 * check the country or state.
				 */
				public String getSto_Country() {
																		        return Sto_Country;
																		    }

																		    public void setSto_Country(String Country) {
																		    	Sto_Country = Country;
																		    }
																		    
				  public String getSto_State() {
																			        return Sto_State;
																			    }

																			    public void setSto_State(String State) {
																			    	Sto_State = State;
																			    }
																			    
				public String getSto_City() {
																				        return Sto_City;
																				    }

																				    public void setSto_City(String City) {
																				    	Sto_City = City;
																				    }
																				    
				 public String getSto_FluorescenceColor() {
																					        return Sto_FluorescenceColor;
																					    }

																					    public void setSto_FluorescenceColor(String FluorescenceColor) {
																					    	Sto_FluorescenceColor = FluorescenceColor;
																					    }
																					    
				 public String getSto_FluorescenceIntensity() {
																						        return Sto_FluorescenceIntensity;
																						    }

																						    public void setSto_FluorescenceIntensity(String FluorescenceIntensity) {
																						    	Sto_FluorescenceIntensity = FluorescenceIntensity;
																						    }
																						    
				/**
				 * Certificate name and number are separate strings. Sto_CertComment has no
				 * accessor here.
				 */
				public String getSto_CertificateName() {
																							        return Sto_CertificateName;
																							    }

																							    public void setSto_CertificateName(String CertificateName) {
																							    	Sto_CertificateName = CertificateName;
																							    }
																							    
				  public String getSto_CertificateNo() {
																								        return Sto_CertificateNo;
																								    }

																								    public void setSto_CertificateNo(String CertificateNo) {
																								    	Sto_CertificateNo = CertificateNo;
																								    }
																								    
				public String getSto_Brand() {
																									        return Sto_Brand;
																									    }

																									    public void setSto_Brand(String Brand) {
																									    	Sto_Brand = Brand;
																									    }
																									    
				public String getSto_Availability() {
																										        return Sto_Availability;
																										    }

																										    public void setSto_Availability(String Availability) {
																										    	Sto_Availability = Availability;
																										    }
																										    
				public String getSto_Treatment() {
																											        return Sto_Treatment;
																											    }

																											    public void setSto_Treatment(String Treatment) {
																											    	Sto_Treatment = Treatment;
																											    }
																											    
				/**
				 * Returns the int field, which is 0 until it is set.
				 */
				public int getSto_AccountID() {
																												        return Sto_AccountID;
																												    }

																												    public void setSto_AccountID(int AccountID) {
																												    	Sto_AccountID = AccountID;
																												    }
																												    
				/**
				 * Returns whatever name was last stored, or null if none was stored. Sto_Remark,
				 * by contrast, has no accessor in this class.
				 */
				public String getSto_PersonName() {
																													        return Sto_PersonName;
																													    }

																													    public void setSto_PersonName(String PersonName) {
																													    	Sto_PersonName = PersonName;
																													    }
																													    
}
