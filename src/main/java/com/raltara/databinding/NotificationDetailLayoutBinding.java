/*
 * Inflates the notification_detail_layout layout and holds its LinearLayout root plus the date,
 * hour and message TextViews, each looked up by id.
 */
package com.raltara.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.raltara.R;

public final class NotificationDetailLayoutBinding {
    private final LinearLayout rootView;
    public final TextView tvDate;
    public final TextView tvHour;
    public final TextView tvMessage;

    private NotificationDetailLayoutBinding(LinearLayout rootView, TextView tvDate, TextView tvHour, TextView tvMessage) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvHour = tvHour;
        this.tvMessage = tvMessage;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static NotificationDetailLayoutBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not applied
        // against any container. The view stays detached until the caller sets it as content.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.notification_detail_layout, null, false);
        // Each lookup yields null if the layout lacks that id, and that only shows up when the
        // field is used.
        return new NotificationDetailLayoutBinding(root, root.findViewById(R.id.tv_date),
                root.findViewById(R.id.tv_hour), root.findViewById(R.id.tv_message));
    }
}
