package com.qualevel.moyamo.countrycode;

/**
 * Told the country picked in the CountryPickerDialog: its name, code and dial code.
 */
public interface CountryPickerListener {
    void onSelectCountry(String name, String code, String dialCode);
}
