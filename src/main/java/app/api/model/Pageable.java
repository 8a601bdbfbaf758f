/*
 * Mirrors a page descriptor parsed by Gson from the JSON keys offset, pageNumber, pageSize, paged
 * and unpaged, giving value equality over all five fields and a text form listing them.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import hasExamList.BoolFieldAppender;

public final class Pageable {
    @SerializedName("offset")
    private int offset;

    @SerializedName("pageNumber")
    private int pageNumber;

    @SerializedName("pageSize")
    private int pageSize;

    @SerializedName("paged")
    private boolean paged;

    @SerializedName("unpaged")
    private boolean unpaged;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Pageable)) return false;

        Pageable that = (Pageable) other;
        // All five fields must match; any difference returns false early.
        if (offset != that.offset) return false;
        if (pageNumber != that.pageNumber) return false;
        if (pageSize != that.pageSize) return false;
        if (paged != that.paged) return false;
        return unpaged == that.unpaged;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, booleans as 1 or 0; for offset
        // 0, pageNumber 1, pageSize 10, paged true, unpaged false the steps give 1, 41, 1272, then
        // 39432.
        return (31 * (31 * (31 * (31 * offset + pageNumber) + pageSize) + (paged ? 1 : 0)) + (unpaged ? 1 : 0));
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("Pageable(offset=")
                .append(offset)
                .append(", pageNumber=")
                .append(pageNumber)
                .append(", pageSize=")
                .append(pageSize)
                .append(", paged=")
                .append(paged)
                .append(", unPaged=");
        return BoolFieldAppender.append(result, unpaged, ')');
    }
}
