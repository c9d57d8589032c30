/*
 * One page of question-and-answer entries with paging numbers. The getters read fields that
 * nothing in the class assigns, so the fields keep their defaults of 0 and null unless
 * deserialization fills them.
 */
package com.velnofen.cloud.pojo;

import java.util.List;

/**
 * description: 常见问题列表的一页
 */
public class QaListVo {
    private int page;
    private int size;
    private int total;
    private List<QaBean> list;

    public int getPage() {
        return page;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Null when the list field was never set, so callers need to check before iterating.
     */
    public List<QaBean> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "QaListVo{page=" + page + ", size=" + size + ", total=" + total + ", list=" + list + '}';
    }

    /**
     * One entry, holding question and answer text. Either may be null.
     */
    public static class QaBean {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        @Override
        public String toString() {
            return "QaBean{question='" + question + "', answer='" + answer + "'}";
        }
    }
}
