// Stand-in for IndexableRecyclerView's me.yokeyword.indexablerv.IndexableEntity (an entry indexed by the pinyin of one field).
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    /** the text (usually Chinese) whose pinyin places the entry */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** receives the pinyin worked out for getFieldIndexBy() */
    void setFieldPinyinIndexBy(String pinyin);
}
