/*
 * Value object pairing an EditAction with a video id and a long createdAt. Its equals, hashCode
 * and toString all work field by field.
 */
package app.model.action;

import app.common.EditAction;

import l.u.c.h_2;

public final class VideoAction {
    public EditAction type;
    public String videoId;
    public long createdAt;

    public VideoAction(EditAction type, String videoId, long createdAt) {
        // A null type or videoId fails at construction: h_2.a gets the field name, and if it
        // returns, throw null raises a NullPointerException.
        if(type == null) {
            h_2.a("type");
            throw null;
        } else if(videoId == null) {
            h_2.a("videoId");
            throw null;
        }
        this.type = type;
        this.videoId = videoId;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof VideoAction) {
                VideoAction o = (VideoAction) other;
                return h_2.a(this.type, o.type) && h_2.a((Object) this.videoId, (Object) o.videoId) && this.createdAt == o.createdAt;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        EditAction type = this.type;
        // The fields are public and assignable, so a null is hashed as 0. Fields are combined with
        // multiplier 31.
        int typeHash = (type != null ? type.hashCode() : 0) * 31;
        String videoId = this.videoId;
        int videoIdHash = (typeHash + (videoId != null ? videoId.hashCode() : 0)) * 31;
        long createdAt = this.createdAt;
        // Folds the long into an int by XORing its high 32 bits onto the low ones. For example,
        // createdAt = 1L<<32 gives (1L<<32) ^ 1, which casts to 1.
        return videoIdHash + (int) (createdAt ^ createdAt >>> 32);
    }

    @Override
    public String toString() {
        return "Action(type=" + this.type + ", videoId=" + this.videoId + ", createdAt=" + this.createdAt + ")";
    }
}
