/*
 * On creation, parses the countries_code string resource as a JSON array into Country objects. It
 * builds a display label for each one into a list kept parallel to them. A tapped row's position
 * picks the Country, and its three values go to the listener set with setListener. The listener
 * can be set after show, since it is read only at tap time.
 */
package com.qualevel.moyamo.countrycode;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.qualevel.moyamo.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the countries of the countries_code list under a title; tapping one tells the listener.
 */
public class CountryPickerDialog extends Dialog {

    private final String title;
    private CountryPickerListener listener;

    public CountryPickerDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    public void setListener(CountryPickerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_picker);
        ((TextView) findViewById(R.id.txt_country_picker_title)).setText(title);

        // Parallel to labels: row i of the list shows labels.get(i) for countries.get(i).
        final List<Country> countries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        try {
            // Each entry must have name, code and dial_code strings; a missing key raises
            // JSONException.
            JSONArray array = new JSONArray(getContext().getString(R.string.countries_code));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Country country = new Country();
                country.setName(item.getString("name"));
                country.setCode(item.getString("code"));
                country.setDialCode(item.getString("dial_code"));
                countries.add(country);
                // A country named France with dial code +33 is shown as "France (+33)".
                labels.add(country.getName() + " (" + country.getDialCode() + ")");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ListView list = (ListView) findViewById(R.id.list_country_picker);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Country country = countries.get(position);
            // With no listener, a tap does nothing; nothing here dismisses the dialog.
            if (listener != null) listener.onSelectCountry(country.getName(), country.getCode(), country.getDialCode());
        });
    }
}
