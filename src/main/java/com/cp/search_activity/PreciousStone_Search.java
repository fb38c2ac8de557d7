/*
 * Precious stone search screen on Search_Base, and also the base of the semi-precious screen,
 * which changes only layout, header, category, cache, calls and list. fields() reads most choices
 * from tables and takes the stone list from the stone types of category(). It leaves ColorTone
 * empty until a stone is picked; changed() then reloads the tone list for that stone and clears
 * its ticks. cache() mirrors all lists and ticks into PreciousListArray. criteria() adds parcel,
 * colour tone, intensity, origin and price-per-stone values to the shared ones in Singleton.
 */
package com.cp.search_activity;

import android.content.Intent;

import com.cp.arraylistGetterSetter.PreciousListArray;
import com.cp.modelclass.Singleton;
import com.cp.modelclass.TableName;
import com.cp.modelclass.WebService;
import com.cp.search_listview.PreciousSearch_Listview;
import com.cp.thegemhubapp.R;

/**
 * Precious stone search (BindPreciousStone "PreciousSearch"); SemiPreciousStone_Search builds on
 * it. The colour-tone list follows the chosen stone.
 */
public class PreciousStone_Search extends Search_Base {

	@Override
	protected int layout() {
		return R.layout.search_precious;
	}

	@Override
	protected String header() {
		return "PRECIOUS";
	}

	@Override
	protected boolean resumed() {
		return PreciousListArray.getInstance().isResumeStatus();
	}

	/**
	 * Overridden by the semi-precious screen, so the same fields() loads that category's stone
	 * types.
	 */
	protected String category() {
		return TableName.CategoryPrecious;
	}

	@Override
	protected void fields() {
		single(R.id.et_Parcel, "Parcel", TableName.D_CD_CS_Parcel);
		single(R.id.et_Stone, "Stone", null).items = items(db.GetAllRecordFromCondtion(TableName.CS_P_StoneType,
				TableName.Category, category()));
		multi(R.id.et_Shape, "Shape", TableName.CS_ShapeCS);
		multi(R.id.et_Clarity, "Clarity", TableName.CS_ClarityCS);
		// Starts as an empty list with no ticks; tones arrive when a Stone is chosen, loaded from
		// a saved search or taken from the cache.
		multi(R.id.et_ColorTone, "ColorTone", null);
		multi(R.id.et_Colorintensity, "Colorintensity", TableName.CS_ColorIntensity);
		multi(R.id.et_Origin, "Origin", TableName.CS_Origin);
		multi(R.id.et_Treatment, "Treatment", TableName.CS_Treatment);
		multi(R.id.et_Certificate, "Certificate", TableName.CS_CertificateCS);
		text(R.id.et_CertificateNo, "CertificateNo");
		single(R.id.et_SieveFrom, "SieveFrom", TableName.D_CD_CS_Sieve);
		// SieveTo gets its own item array from the same table, but cache() keeps only SieveFrom's
		// items.
		single(R.id.et_SieveTo, "SieveTo", TableName.D_CD_CS_Sieve);
		single(R.id.et_Availability, "Availability", TableName.D_CD_CS_Availability);
		multi(R.id.et_Country, "Country", TableName.Country);
		single(R.id.et_State, "State", null);
		single(R.id.et_City, "City", null);
		number(R.id.et_AvgWgtFrom, "AvgWgtFrom");
		number(R.id.et_AvgWgtTo, "AvgWgtTo");
		number(R.id.et_PricePerCrtFrom, "PricePerCrtFrom");
		number(R.id.et_PricePerCrtTo, "PricePerCrtTo");
		number(R.id.et_PricePerStoneFrom, "PricePerStoneFrom");
		number(R.id.et_PricePerStoneTo, "PricePerStoneTo");
		number(R.id.et_LengthFrom, "LengthFrom");
		number(R.id.et_LengthTo, "LengthTo");
		number(R.id.et_WidthFrom, "WidthFrom");
		number(R.id.et_WidthTo, "WidthTo");
		number(R.id.et_DepthFrom, "DepthFrom");
		number(R.id.et_DepthTo, "DepthTo");
		text(R.id.et_PersonName, "PersonName");
		text(R.id.et_AccouontID, "AccouontID");
	}

	/** A new stone brings its own colour tones, none ticked. */
	@Override
	void changed(Field f) {
		// The base handles Country and State first; this override adds the Stone case.
		super.changed(f);
		if (f.key.equals("Stone")) {
			Field tone = field("ColorTone");
			// f.value is the chosen stone's name, and tone rows are read where CS_P_StoneType
			// equals it. The following set(tone, "") gives a new all-false ticks array of the new
			// list's size, so ticks always match the list length.
			tone.list = db.GetAllRecordFromCondtion(TableName.CS_ColorTone, TableName.CS_P_StoneType, f.value);
			set(tone, "");
		}
	}

	@Override
	protected void cache() {
		PreciousListArray a = PreciousListArray.getInstance();
		a.set_charSParcelType(keepItems("Parcel", a.get_charSParcelType()));
		a.set_charSStone(keepItems("Stone", a.get_charSStone()));
		a.set_listShape(keepList("Shape", a.get_listShape()));
		a.set_boolShape(keepTicks("Shape", a.get_boolShape()));
		a.set_listClarity(keepList("Clarity", a.get_listClarity()));
		a.set_boolClarity(keepTicks("Clarity", a.get_boolClarity()));
		// ColorTone's list is kept with its ticks, so a resumed screen shows the tones of the
		// stone chosen last time without reloading them.
		a.set_listColorTone(keepList("ColorTone", a.get_listColorTone()));
		a.set_boolColorTone(keepTicks("ColorTone", a.get_boolColorTone()));
		a.set_listColorintensity(keepList("Colorintensity", a.get_listColorintensity()));
		a.set_boolColorintensity(keepTicks("Colorintensity", a.get_boolColorintensity()));
		a.set_listOrigin(keepList("Origin", a.get_listOrigin()));
		a.set_boolOrigin(keepTicks("Origin", a.get_boolOrigin()));
		a.set_listTreatment(keepList("Treatment", a.get_listTreatment()));
		a.set_boolTreatment(keepTicks("Treatment", a.get_boolTreatment()));
		a.set_listCertificate(keepList("Certificate", a.get_listCertificate()));
		a.set_boolCertificate(keepTicks("Certificate", a.get_boolCertificate()));
		a.set_charSSieve(keepItems("SieveFrom", a.get_charSSieve()));
		a.set_charSAvailability(keepItems("Availability", a.get_charSAvailability()));
		a.set_listCountry(keepList("Country", a.get_listCountry()));
		a.set_boolCountry(keepTicks("Country", a.get_boolCountry()));
	}

	@Override
	protected void criteria() {
		super.criteria();
		Singleton S = Singleton.getInstance();
		S.setSto_ParcelType(io("Parcel", S.getSto_ParcelType()));
		// Each key feeds the Singleton property on its own line, so colour tone goes into
		// Sto_FluorescenceColor and the price-per-stone range into the total value pair.
		S.setSto_FluorescenceColor(io("ColorTone", S.getSto_FluorescenceColor()));
		S.setSto_FluorescenceIntensity(io("Colorintensity", S.getSto_FluorescenceIntensity()));
		S.setSto_Origin(io("Origin", S.getSto_Origin()));
		S.setSto_TotalValueFrom(io("PricePerStoneFrom", S.getSto_TotalValueFrom()));
		S.setSto_TotalValueTo(io("PricePerStoneTo", S.getSto_TotalValueTo()));
	}

	@Override
	protected String[] calls() {
		// Same order as Search_Base's indices, so PreciousSearch and SavedSearchNamePre go as POST
		// and the rest as GET.
		return new String[] { "PreciousSearch", "SavedSearchNamePre", "SavedSearchPre", "SavedSearchRadio", "DeleteSavedPre" };
	}

	@Override
	protected void bind(String call) throws Exception {
		WebService.BindPreciousStone(call);
	}

	@Override
	protected void openList() {
		// Unlike the pearl screen, this starts the list directly even when the screen runs in a
		// tab group.
		startActivity(new Intent(this, PreciousSearch_Listview.class));
	}
}
