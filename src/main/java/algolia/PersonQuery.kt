package algolia

import com.algolia.search.saas.Query

/** A search of the attendances index for the attendance of one person: its hits are those whose person_id is [personId]. */
class PersonQuery(personId: String) : Query() {
    init {
        filters = "person_id:$personId"
    }
}
