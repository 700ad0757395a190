/*
 * Describes one exercise through a single TInfoBean. It holds text strings for Content, Question,
 * Back, Font and Audio, an nErcisesType string, sArticle and sTitleName strings, and lists of
 * answer, tKaoHe and tJieXi entries. Each TAnswerBean adds an option string next to the answer
 * text, a picture id, a picture string, an order number and an IsRight int. TJieXiBean and
 * TKaoHeBean are declared on the outer class but used unqualified inside TInfoBean, which Java
 * resolves to these outer nested types. Reading goes getTInfo().getTAnswer().get(i), and nothing
 * computes or validates a field.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppExercisesInfoBean {


    /**
     * A single object rather than a list, unlike AppAianswerInfoBean, and null until setTInfo
     * runs.
     */
    private TInfoBean tInfo;

    public TInfoBean getTInfo() {
        return tInfo;
    }

    public void setTInfo(TInfoBean tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBean {
        /**
         * Held as a String, so comparisons need equals, and a value that is never set is null
         * rather than 0.
         */
        private String nErcisesType;
        private String Content;
        private String Question;
        private String Back;
        private String Font;
        private String Audio;
        private String sArticle;
        private String sTitleName;//材料标题
        /**
         * The tAnswer and tJieXi lists start null and are returned as stored, not copied, so edits
         * made through a getter change this bean.
         */
        private List<TAnswerBean> tAnswer;
        private List<TKaoHeBean> tKaoHe;
        private List<TJieXiBean> tJieXi;

        public String getsTitleName() {
            return sTitleName;
        }

        public void setsTitleName(String sTitleName) {
            this.sTitleName = sTitleName;
        }

        public List<TJieXiBean> getTJieXi() {
            return tJieXi;
        }

        public void setTJieXi(List<TJieXiBean> tJieXi) {
            this.tJieXi = tJieXi;
        }

        public String getFont() {
            return Font;
        }

        public void setFont(String font) {
            Font = font;
        }

        public String getSArticle() {
            return sArticle;
        }

        public void setSArticle(String sArticle) {
            this.sArticle = sArticle;
        }

        public String getAudio() {
            return Audio;
        }

        public void setAudio(String audio) {
            Audio = audio;
        }

        public String getNErcisesType() {
            return nErcisesType;
        }

        public void setNErcisesType(String nErcisesType) {
            this.nErcisesType = nErcisesType;
        }

        public String getQuestion() {
            return Question;
        }

        public void setQuestion(String question) {
            Question = question;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getBack() {
            return Back;
        }

        public void setBack(String back) {
            Back = back;
        }

        public List<TAnswerBean> getTAnswer() {
            return tAnswer;
        }

        public void setTAnswer(List<TAnswerBean> tAnswer) {
            this.tAnswer = tAnswer;
        }

        public static class TAnswerBean {
            /**
             * IsRight and OrderNum default to 0, so an entry never given them reads as order 0
             * with IsRight 0.
             */
            private int IsRight;
            private String Answer;
            private int OrderNum;
            private String PicId;
            private String sPic;
            /**
             * option is set independently of Answer, and nothing here derives one from the other.
             */
            private String option;//要选择的答案

            public String getOption() {
                return option;
            }

            public void setOption(String option) {
                this.option = option;
            }



            public String getPicId() {
                return PicId;
            }

            public void setPicId(String picId) {
                PicId = picId;
            }

            public String getsPic() {
                return sPic;
            }

            public void setsPic(String sPic) {
                this.sPic = sPic;
            }

            public String getAnswer() {
                return Answer;
            }

            public void setAnswer(String answer) {
                Answer = answer;
            }

            public int getIsRight() {
                return IsRight;
            }

            public void setIsRight(int isRight) {
                IsRight = isRight;
            }

            public int getOrderNum() {
                return OrderNum;
            }

            public void setOrderNum(int orderNum) {
                OrderNum = orderNum;
            }
        }
    }
    /**
     * Used by TInfoBean's tJieXi list, and a different type from AppAianswerInfoBean's TJieXiBean
     * even though the fields match.
     */
    public static class TJieXiBean{
        private String Example;
        private String PhoneticSymbol;

        public String getExample() {
            return Example;
        }

        public void setExample(String example) {
            Example = example;
        }

        public String getPhoneticSymbol() {
            return PhoneticSymbol;
        }

        public void setPhoneticSymbol(String phoneticSymbol) {
            PhoneticSymbol = phoneticSymbol;
        }
    }
    /**
     * Referenced by TInfoBean's tKaoHe field, and holds only a Name string.
     */
    public static class TKaoHeBean {
        private String Name;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
