package cn.com.cynerex.entity;

/**
 * A page whose content is whatever T the caller names (for authors, a List of
 * AuthorColumnEntity).
 */
public class GeneralEntity<T> {
    T content;
    int totalPages;
    long totalElements;

    public T getContent() {
        return content;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalElements() {
        return (int) totalElements;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
