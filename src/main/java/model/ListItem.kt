package model

/**
 * One province, city or area of the region tree that CityPickerDialog reads from
 * china_city_data.json; a province holds its cities and a city its areas in [children].
 */
class ListItem(
    val name: String? = null,
    val children: List<ListItem>? = null
)
