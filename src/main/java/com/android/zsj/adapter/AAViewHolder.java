/*
 * Holds one inflated row view and caches its child views by id, so repeated binding skips
 * findViewById. The constructor inflates the layout without attaching it and tags the root with
 * the holder; get reads that tag back from a recycled row and updates its position. Each setter
 * looks up the child through getView, casts it to the needed widget type and returns the holder so
 * calls can be chained, while the getters return the typed child instead.
 */
package com.android.zsj.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.zsj.view.CustomGridView;
import com.android.zsj.view.CustomVideoView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * 万能holder
 */

public class AAViewHolder {
    private SparseArray<View> mViews;
    private View mConvertView;
    private int mPosition;

    public AAViewHolder(Context context, ViewGroup viewGroup, int layoutid, int position) {
        this.mPosition = position;
        mViews = new SparseArray<View>();
        // Passing the parent with attachToRoot false applies the layout's own layout parameters
        // but leaves attaching to the list.
        mConvertView = LayoutInflater.from(context).inflate(layoutid, viewGroup, false);
        // This tag is what get reads back when a row is recycled; without it get would find no
        // holder.
        mConvertView.setTag(this);
    }

    /**
     * A new row is inflated when there is nothing to recycle or showFresh is true; otherwise the
     * tagged holder is reused.
     */
    public static AAViewHolder get(Context context, View convertView, ViewGroup parent, int layoutid, int position, boolean showFresh) {
        if (convertView == null || showFresh) {
            return new AAViewHolder(context, parent, layoutid, position);
        } else {
            // Recycled rows keep their cached children and old values, and only the position is
            // refreshed, so convert must set every widget it uses.
            AAViewHolder holder = (AAViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }

    }

    /**
     * 通过viewID获取控件
     *
     * @param <T>
     * @param viewid
     * @return
     */
    public <T extends View> T getView(int viewid) {
        View view = mViews.get(viewid);
        if (view == null) {
            view = mConvertView.findViewById(viewid);
            // Only the first lookup for an id forces the child visible; later lookups return the
            // cached view without touching its visibility.
            view.setVisibility(View.VISIBLE);
            mViews.put(viewid, view);
        }
        // The unchecked cast means a wrong widget type shows up as a ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    public AAViewHolder setText(int id, String txt) {
        TextView view = getView(id);
        view.setText(txt);
        return this;
    }

    public TextView getTextView(int id, String txt) {
        TextView view = getView(id);
        view.setText(txt);
        return view;
    }

    public TextView getTV(int id) {
        TextView view = getView(id);
        return view;
    }
    public LinearLayout getLine(int id) {
        LinearLayout view = getView(id);
        return view;
    }

    public GridView getGV(int id) {
        GridView view = getView(id);
        return view;
    }

    public ListView getLV(int id) {
        ListView view = getView(id);
        return view;
    }

    public RelativeLayout getRela(int id) {
        RelativeLayout view = getView(id);
        return view;
    }

    public RadioGroup getRad(int id) {
        RadioGroup view = getView(id);
        return view;
    }

    public AAViewHolder setRating(int id, float rating) {
        RatingBar view = getView(id);
        view.setRating(rating);
        return this;
    }

    public ImageView getImage(int id) {
        ImageView img = getView(id);
        return img;
    }

    public CustomVideoView getCustomVideoView(int id) {
        CustomVideoView videoView = getView(id);
        return videoView;
    }

    public CustomGridView getCustomGridView(int id) {
        CustomGridView gridView = getView(id);
        return gridView;
    }

    public ShapeableImageView getShapeableImageView(int id) {
        ShapeableImageView shapeableImageView = getView(id);
        return shapeableImageView;
    }

    public AAViewHolder setImage(int id, int resid) {
        ImageView img = getView(id);
        // Sets the background resource rather than the image drawable, so it sits behind any
        // bitmap set by setImagebmap.
        img.setBackgroundResource(resid);
        return this;
    }


    public AAViewHolder setImagebmap(int id, Bitmap bm) {
        ImageView img = AAViewHolder.this.getView(id);
        img.setImageBitmap(bm);
        return this;
    }

    public Button getBtn(int id) {
        Button btn = getView(id);
        return btn;
    }

    public CheckBox getBox(int id) {
        CheckBox box = getView(id);
        return box;
    }

    /**
     * 超文本
     * @param id
     * @param txt
     * @return
     */
    public AAViewHolder setTextHtml(int id, String txt) {
        TextView view = getView(id);
        // The string is parsed as HTML, so tags in txt become styled spans rather than literal
        // text.
        view.setText(Html.fromHtml(txt));
        return this;
    }

    public AAViewHolder setSelectButton(int id, String txt, boolean isSelect) {
        TextView view = getView(id);
        view.setText(txt);
        // The selected state lets a state-list drawable or color on the view change its look.
        view.setSelected(isSelect);
        return this;
    }

    public AAViewHolder setTextColor(int id, int color) {
        TextView view = getView(id);
        // color is a packed ARGB int, not a resource id.
        view.setTextColor(color);
        return this;
    }
}
