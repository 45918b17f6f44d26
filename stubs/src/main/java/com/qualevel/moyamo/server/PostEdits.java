// Stand-in for the backend's post edit (PUT /v2/postings/{id}): the owner's new text, title,
// condition answers and pictures, kept ones named by their ids and new ones sent as files.
package com.qualevel.moyamo.server;

import java.util.ArrayList;
import java.util.List;

final class PostEdits {

    private PostEdits() {
    }

    static Store.Post modify(Store st, MoyamoServer.Request q) {
        synchronized (st) {
            Store.Post p = st.post(q.pathInt("id"));
            if (p.ownerId != q.user.id) throw new Store.Refused(4003, "권한이 없습니다.");
            String text = q.part("text");
            if (text == null || text.isBlank()) throw new Store.Refused(4002, "내용을 입력해 주세요.");
            List<MoyamoServer.Part> files = q.partsNamed("files");
            List<MoyamoServer.Part> ids = q.partsNamed("ids");
            List<MoyamoServer.Part> descriptions = q.partsNamed("descriptions");
            List<Store.Attachment> pictures = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                String id = i < ids.size() ? ids.get(i).text().trim() : "";
                String description = i < descriptions.size() ? descriptions.get(i).text() : "";
                if (!id.isEmpty()) {
                    for (Store.Attachment a : p.attachments) {
                        if (String.valueOf(a.id).equals(id)) {
                            if (!description.isBlank()) a.description = description;
                            pictures.add(a);
                        }
                    }
                } else if (files.get(i).data.length > 0) {
                    pictures.add(st.attachment("upload-" + p.id + "-" + (i + 1) + ".jpg", description));
                    st.files.put(pictures.get(pictures.size() - 1).file, files.get(i).data);
                }
            }
            p.attachments.clear();
            p.attachments.addAll(pictures);
            p.text = text;
            String title = q.part("title");
            p.title = title == null || title.isBlank() ? null : title.trim();
            for (String key : Store.CONDITION_KEYS) if (q.part(key) != null) p.condition.put(key, q.part(key));
            return p;
        }
    }
}
