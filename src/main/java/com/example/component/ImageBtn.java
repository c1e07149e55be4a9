/*
 * A compound view that inflates btnlay into itself and reads facenum and facetext from XML
 * attributes, showing the text followed by 变. Only the XML constructor looks up the star image and
 * the text view, so the setters need an instance built from a layout.
 */
package com.example.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.changeface.R;

public class ImageBtn extends LinearLayout {
	private ImageView imageView;
	private TextView textView;
	/**
	 * Overwritten by the XML constructor, which uses 2 when the attribute is absent.
	 */
	private int facenum = 1;
	/**
	 * Indexed by star level 0 to 3; setStarlevel throws for any other value.
	 */
	private int[] starlist = { R.drawable.zerostar, R.drawable.onestar,
			R.drawable.sestar,R.drawable.thstar };

	public ImageBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ImageBtn);
		facenum = a.getInt(R.styleable.ImageBtn_facenum, 2);
		
		int facetext = a.getInt(R.styleable.ImageBtn_facetext, 2);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.btnlay, this);
		imageView = (ImageView) findViewById(R.id.showstar);
		textView = (TextView) findViewById(R.id.showdif);
		textView.setText(facetext+ "变");
	}

	public ImageBtn(Context context) {
		super(context);

	}

	public int getFacenum() {
		return facenum;
	}

	public void setFacenum(int facenum) {
		this.facenum = facenum;
	}

	public void setStarlevel(int i) {
		imageView.setImageResource(starlist[i]);
	}

	public void setImageResource(int resid) {
		imageView.setImageResource(resid);
	}

	public void setTextViewText(String text) {
		textView.setText(text);
	}
}
