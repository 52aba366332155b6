package search

import l40.c_2
import models.Identifiable

/**
 *  Describes a search response's contents
 *
 */
data class SearchResult<T: Identifiable>(
    @field:c_2("page")
    var page: Int?,
    @field:c_2("nbHits")
    var hitCount: Int?,
    @field:c_2("nbPages")
    var pageCount: Int,
    @field:c_2("hitsPerPage")
    var hitsPerPage: Int?,
    @field:c_2("processingTimeMS")
    var processingTimeMS: Int?,
    @field:c_2("query")
    var query: String?,
    @field:c_2("params")
    var params: String?,
    @field:c_2("hits")
    var hits: List<T>
)
