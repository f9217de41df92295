/*
 * Represents one comment together with its list of replies, as a serializable value object whose
 * outer and nested classes share most field names. None of the accessors here substitute defaults.
 * String getters return null when a field was never set, getCommentDetailList returns null rather
 * than an empty list, and the int fields read as 0. Setters store whatever they receive, including
 * null.
 */
package com.norrinex.net.entity;

import java.io.Serializable;
import java.util.List;

public class ReCommentBean implements Serializable {

    /**
     * addTime : 2019-09-07 15:27:13
     * appUserId : 1977
     * avatarImg :
     * content : 评论文章
     * id : 10
     * isRead : 0
     * newsId : 3
     * nickName :
     * publicUserName : 公众号
     * replyCommentContent :
     * title : 测试4
     */

    private String addTime;
    /**
     * appUserId, id, isRead and newsId are primitive ints, so a missing value reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int appUserId;
    private String avatarImg;
    private String content;
    private int id;
    /**
     * Kept as an int code rather than a boolean; this class imposes no range, so any int can be
     * stored.
     */
    private int isRead;
    private int newsId;
    private String nickName;
    private String publicUserName;
    private String realName;
    private String replyCommentContent;
    private String title;
    /**
     * The list is held by reference. getCommentDetailList returns the stored list object and
     * setCommentDetailList stores the caller's list without copying, so changes made through
     * either side are visible through the other. Iterating the result without a null check throws
     * NullPointerException when the list was never set.
     */
    private List<CommentDetailListBean> commentDetailList;

    public String getAddTime() {
        return addTime;
    }

    public int getAppUserId() {
        return appUserId;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public List<CommentDetailListBean> getCommentDetailList() {
        return commentDetailList;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPublicUserName() {
        return publicUserName;
    }

    public String getRealName() {
        return realName;
    }

    public String getReplyCommentContent() {
        return replyCommentContent;
    }

    public String getTitle() {
        return title;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAppUserId(int appUserId) {
        this.appUserId = appUserId;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setCommentDetailList(List<CommentDetailListBean> commentDetailList) {
        this.commentDetailList = commentDetailList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPublicUserName(String publicUserName) {
        this.publicUserName = publicUserName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReplyCommentContent(String replyCommentContent) {
        this.replyCommentContent = replyCommentContent;
    }

    /**
     * Stores null as null, after which getTitle also returns null.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One reply to a comment. This is a static nested class, so it needs no outer instance. It
     * implements Serializable, so a ReCommentBean whose list holds these objects can be
     * Java-serialized.
     */
    public static class CommentDetailListBean implements Serializable {
        /**
         * addTime : 2019-09-07 15:33:45
         * appUserId : 1977
         * content : 回复评论
         * id : 15
         * isRead : 0
         * newsId : 3
         * nickName :
         * replyCommentId : 10
         */

        private String addTime;
        private int appUserId;
        private String avatarImg;
        private String content;
        private int id;
        private int isRead;
        private int newsId;
        private String nickName;
        private String realName;
        /**
         * Primitive int, 0 until set. Nothing here checks that it matches the id of an enclosing
         * ReCommentBean or of any entry in its list.
         */
        private int replyCommentId;
        /**
         * replyCommentUserName exists only on the reply class, while the outer class has
         * publicUserName, title and replyCommentContent instead. Code moving data between the two
         * types therefore cannot copy every field one-to-one.
         */
        private String replyCommentUserName;


        public String getAddTime() {
            return addTime;
        }

        public int getAppUserId() {
            return appUserId;
        }

        public String getAvatarImg() {
            return avatarImg;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getIsRead() {
            return isRead;
        }

        public int getNewsId() {
            return newsId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRealName() {
            return realName;
        }

        public int getReplyCommentId() {
            return replyCommentId;
        }

        /**
         * Returns the raw field, so null comes back when no value was set.
         */
        public String getReplyCommentUserName() {
            return replyCommentUserName;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setAppUserId(int appUserId) {
            this.appUserId = appUserId;
        }

        public void setAvatarImg(String avatarImg) {
            this.avatarImg = avatarImg;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public void setNewsId(int newsId) {
            this.newsId = newsId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReplyCommentId(int replyCommentId) {
            this.replyCommentId = replyCommentId;
        }

        /**
         * Like every other setter in this file, it assigns without a null check.
         */
        public void setReplyCommentUserName(String replyCommentUserName) {
            this.replyCommentUserName = replyCommentUserName;
        }
    }
}
