// Stand-in for the backend's post-detail calls that the Store does not hold: watching a post,
// its share link, and editing a comment.
package com.qualevel.moyamo.server;

final class Details {

    private Details() {
    }

    /** Starts or stops notifications of a post's new comments for the user. */
    static void watch(Store store, Store.User u, int postId, boolean watch) {
        synchronized (store) {
            Store.Post p = store.post(postId);
            if (watch) p.watchers.add(u.id);
            else p.watchers.remove(u.id);
        }
    }

    /** ShareEntity: the link that opens the post. */
    static Object share(MoyamoServer server, Store.Post p) {
        return Routes.map("id", String.valueOf(p.id),
                "resource", Routes.map("resourceId", String.valueOf(p.id), "resourceType", p.postingType,
                        "referenceId", String.valueOf(p.id), "referenceType", "posting"),
                "deeplink", server.baseUrl() + "share/" + p.postingType + "/" + p.id);
    }

    /**
     * The writer's new text and picture: a new file replaces the picture, an empty keptId drops
     * it, otherwise the picture stays.
     */
    static Store.Comment modifyComment(Store store, Store.User u, int id, String text, boolean withFile, String keptId) {
        synchronized (store) {
            Store.Comment c = store.comment(id);
            if (c.ownerId != u.id) throw new Store.Refused(5003, "권한이 없습니다.");
            boolean keep = keptId != null && !keptId.isBlank() && !c.attachments.isEmpty();
            if ((text == null || text.isBlank()) && !withFile && !keep) {
                throw new Store.Refused(5001, "댓글 내용을 입력해 주세요.");
            }
            c.text = text == null ? "" : text;
            if (withFile || !keep) c.attachments.clear();
            if (withFile) {
                Store.Attachment a = new Store.Attachment();
                a.id = c.id;
                a.file = "comment-" + c.id + "-edit.jpg";
                a.description = "";
                c.attachments.add(a);
            }
            return c;
        }
    }
}
