package search

import com.google.gson.annotations.SerializedName
import models.Identifiable

/**
 *  Describes a search response's contents
 *
 */
data class SearchResult<T: Identifiable>(
    @field:SerializedName("page")
    var page: Int?,
    @field:SerializedName("nbHits")
    var hitCount: Int?,
    @field:SerializedName("nbPages")
    var pageCount: Int,
    @field:SerializedName("hitsPerPage")
    var hitsPerPage: Int?,
    @field:SerializedName("processingTimeMS")
    var processingTimeMS: Int?,
    @field:SerializedName("query")
    var query: String?,
    @field:SerializedName("params")
    var params: String?,
    @field:SerializedName("hits")
    var hits: List<T>
)
