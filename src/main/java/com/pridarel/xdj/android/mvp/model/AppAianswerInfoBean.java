/*
 * Models a list of answered exercises in two levels. Each TInfoBeanX in the outer tInfo list pairs
 * an ExercisesId and two ints, nRight and nTotal, with a single nested TInfoBean that holds the
 * exercise body. That body keeps several text strings, the nErcisesType string and an sArticle
 * string, plus three lists: tKaoHe names, tJieXi entries with Example and PhoneticSymbol strings,
 * and tAnswer entries with a picture id, a picture string, an order number and an IsRight int.
 * Data is reached by chaining getters, as in getTInfo().get(0).getTInfo().getTAnswer(). No method
 * computes or checks anything.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

public class AppAianswerInfoBean {

    /**
     * The outer tInfo is a list, while each TInfoBeanX has its own tInfo holding one object, and
     * both start null.
     */
    private List<TInfoBeanX> tInfo;

    public List<TInfoBeanX> getTInfo() {
        return tInfo;
    }

    public void setTInfo(List<TInfoBeanX> tInfo) {
        this.tInfo = tInfo;
    }

    public static class TInfoBeanX {
        private TInfoBean tInfo;
        private String ExercisesId;
        /**
         * nRight and nTotal are stored separately, and nothing here keeps nRight at or below
         * nTotal or derives one from the other.
         */
        private int nRight;
        private int nTotal;

        public TInfoBean getTInfo() {
            return tInfo;
        }

        public void setTInfo(TInfoBean tInfo) {
            this.tInfo = tInfo;
        }

        public String getExercisesId() {
            return ExercisesId;
        }

        public void setExercisesId(String exercisesId) {
            ExercisesId = exercisesId;
        }

        public int getNRight() {
            return nRight;
        }

        public void setNRight(int nRight) {
            this.nRight = nRight;
        }

        public int getNTotal() {
            return nTotal;
        }

        public void setNTotal(int nTotal) {
            this.nTotal = nTotal;
        }

        public static class TInfoBean {
            /**
             * Held as a String, so comparisons need equals rather than ==, and a value that is
             * never set is null, not 0.
             */
            private String nErcisesType;
            private String Back;
            private String Content;
            private String Font;
            private String Question;
            private String Audio;
            private String sArticle;
            /**
             * Each list stays null when never set, so code iterating tKaoHe, tAnswer or tJieXi
             * must handle null as well as empty.
             */
            private List<TKaoHeBean> tKaoHe;
            private List<TAnswerBean> tAnswer;
            private List<TJieXiBean> tJieXi;

            public List<TJieXiBean> getTJieXi() {
                return tJieXi;
            }

            public void setTJieXi(List<TJieXiBean> tJieXi) {
                this.tJieXi = tJieXi;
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

            public String getBack() {
                return Back;
            }

            public void setBack(String back) {
                Back = back;
            }

            public String getFont() {
                return Font;
            }

            public void setFont(String font) {
                Font = font;
            }

            public String getNErcisesType() {
                return nErcisesType;
            }

            public void setNErcisesType(String nErcisesType) {
                this.nErcisesType = nErcisesType;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String content) {
                Content = content;
            }

            public String getQuestion() {
                return Question;
            }

            public void setQuestion(String question) {
                Question = question;
            }

            public List<TKaoHeBean> getTKaoHe() {
                return tKaoHe;
            }

            public void setTKaoHe(List<TKaoHeBean> tKaoHe) {
                this.tKaoHe = tKaoHe;
            }

            public List<TAnswerBean> getTAnswer() {
                return tAnswer;
            }

            public void setTAnswer(List<TAnswerBean> tAnswer) {
                this.tAnswer = tAnswer;
            }
            /**
             * This TKaoHeBean is nested inside TInfoBean and is a different type from the
             * same-named class in AppExercisesInfoBean, so instances cannot be swapped between
             * them.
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
            /**
             * TJieXiBean is likewise its own type here, and Example and PhoneticSymbol are
             * independent strings.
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
             * IsRight and OrderNum are ints defaulting to 0, so an answer never given them reads
             * as order 0 with IsRight 0. PicId and sPic are separate strings, and nothing ties one
             * to the other.
             */
            public static class TAnswerBean {
                private String PicId;
                private int IsRight;
                private int OrderNum;
                private String sPic;

                public int getOrderNum() {
                    return OrderNum;
                }

                public void setOrderNum(int orderNum) {
                    OrderNum = orderNum;
                }

                public int getIsRight() {
                    return IsRight;
                }

                public void setIsRight(int isRight) {
                    IsRight = isRight;
                }

                public String getPicId() {
                    return PicId;
                }

                public void setPicId(String picId) {
                    PicId = picId;
                }

                public String getSPic() {
                    return sPic;
                }

                public void setSPic(String sPic) {
                    this.sPic = sPic;
                }
            }
        }
    }
}
