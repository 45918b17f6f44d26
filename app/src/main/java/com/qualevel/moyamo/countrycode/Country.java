package com.qualevel.moyamo.countrycode;

/**
 * A country of the country list: its two-letter code, its name and its dial code.
 */
public class Country {
    private String code;
    private String name;
    private String dialCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }
}
