package city

/**
 * The china_city_data.json text, read from the assets once per process by CityPickerDialog and
 * kept here so later pickers skip the read; empty until then.
 */
var cityJson: String = ""
