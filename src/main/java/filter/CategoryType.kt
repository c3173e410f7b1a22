package filter

/** The cam map's two filter lists: WITHOUT_LIMIT the themes, NO_LIMIT the regions. */
enum class CategoryType {
    WITHOUT_LIMIT,
    NO_LIMIT
}
