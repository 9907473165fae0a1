/*
 * Assembles HTML fragments, parses them with Html.fromHtml, and swaps the framework's URLSpan and
 * ImageSpan objects for LinkSpan and ImageSpanEx, so links carry a color, underline flag and click
 * listener and images carry size and placeholder options. The static link and image helpers encode
 * those options after an '@' in the href or src as comma-separated key=value pairs ending in a
 * uuid, and parseLink and parseImage decode them during Builder.build. HTMLSpanned keeps a weak
 * reference to the TextView it is shown in and serves as each ImageSpanEx's callback for font
 * padding and redraws. Schema parsers in a shared static map rewrite bracketed tokens in colored
 * text before it is appended.
 */
package com.zalrimex.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zalrimex.thread.Scheduler;
import com.zalrimex.utils.MethodCompat;
import com.zalrimex.utils.ThreadSafeHashMap;
import com.zalrimex.views.textview.LocalLinkMovementMethod;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class HtmlBuilder
{
	/**
	 * These values match what ImageSpanEx reads for width and height: 0 keeps the drawable's
	 * minimum size, and -1 makes the height follow the font ascent and the width keep the aspect
	 * ratio.
	 */
	public static final int FILL_CONTENT = 0;
	public static final int FILL_SCALE = -1;
	
	public static final int GRAVITY_BOTTOM = 1;
	public static final int GRAVITY_CENTER = 0;
	
	private static HashMap<String, Bitmap> mBitmap = new HashMap<String, Bitmap>();
	/**
	 * Static, so every Builder sees the same parsers; compatScheme walks it for each colored text
	 * fragment.
	 */
	private static ThreadSafeHashMap<String, ISchemaParser> mSchemaParserMap = new ThreadSafeHashMap<String, ISchemaParser>();
	
	/**
	 * Appended as uuid= to every generated href and src, so two fragments built from identical
	 * arguments still get different strings.
	 */
	private static long UUID = 0;
	
	/**
	 * Until show is called there is no view, so every callback answers with its fallback value.
	 */
	public static class HTMLSpanned extends SpannableStringBuilder implements ImageSpanEx.Callback
	{
		private WeakReference<TextView> mTextView;
		public HTMLSpanned(CharSequence text)
		{
			super(text);
		}
		
		private TextView getTextView()
		{
			if (mTextView == null) return null;
			return mTextView.get();
		}
		
		/**
		 * Without a view this returns true, which makes ImageSpanEx center images in the full
		 * top-to-bottom font box.
		 */
		@Override
		public boolean getIncludeFontPadding()
		{
			TextView view = getTextView();
			if (view != null) return MethodCompat.getIncludeFontPadding(view);
			
			return true;
		}

		@Override
		public float getLineSpacingExtra(ImageSpanEx span)
		{
			TextView view = getTextView();
			if (view != null)
			{
				return MethodCompat.getLineSpacingExtra(view);
			}
			
			return 0;
		}

		@Override
		public float getLineSpacingMultiplier(ImageSpanEx span)
		{
			TextView view = getTextView();
			if (view != null)
			{
				return MethodCompat.getLineSpacingMultiplier(view);
			}
			
			return 0;
		}
		
		/**
		 * Re-sets the view's own text 100 ms later on the main thread so the spans are measured
		 * and drawn again; the view is fetched again inside the runnable because the weak
		 * reference may have been cleared by then.
		 */
		@Override
		public void invalidate(ImageSpanEx span)
		{
			TextView view = getTextView();
			if (view == null) return;
			
			Scheduler.runOnMainThread(new Runnable(){
				@Override
				public void run()
				{
					TextView view = getTextView();
					if (view == null) return;
					
					view.setText(view.getText());
				}
			}, 100);
		}
		
		/**
		 * A span whose range falls outside the text is dropped instead of throwing, so build can
		 * finish with the remaining spans.
		 */
		@Override
		public void setSpan(Object what, int start, int end, int flags)
		{
			try
			{
				super.setSpan(what, start, end, flags);
			}
			catch(IndexOutOfBoundsException e)
			{
				
			}
		}
		
		/**
		 * Link clicks are enabled only when at least one LinkSpan is present; otherwise the
		 * movement method is cleared.
		 */
		public void show(TextView view)
		{
			if (view == null) return;
			
			mTextView = new WeakReference<TextView>(view);
			view.setText("");
			// Links start with the view's normal text colors; LinkSpan.updateDrawState replaces
			// that only when its own color is nonzero.
			view.setLinkTextColor(view.getTextColors());
			view.setText(this);
			if (getSpans(0, length(), LinkSpan.class).length > 0)
			{
				view.setMovementMethod(LocalLinkMovementMethod.getInstance());
			}
			else
			{
				view.setMovementMethod(null);
			}
			
			view.forceLayout();
		}
	}
	
	/**
	 * The listener is held through a SoftReference, so once it has been cleared a click does
	 * nothing.
	 */
	public static class LinkSpan extends URLSpan
	{
		private int mColor;
		private boolean mLine;
		private SoftReference<OnLinkClickListener> mListenerRef;
		public LinkSpan(String url, int color, boolean line, OnLinkClickListener listener)
		{
			super(url);
			
			mLine = line;
			mColor = color;
			mListenerRef = new SoftReference<OnLinkClickListener>(listener);
		}
		
		@Override
		public void onClick(View widget)
		{
			if (mListenerRef != null && mListenerRef.get() != null)
			{
				mListenerRef.get().onClick(widget, getURL());
			}
		}
		
		@Override
		public void updateDrawState(TextPaint ds)
		{
			super.updateDrawState(ds);
			
			// 0 comes from colorValue for an unparsable color or for the default '#00000000', e.g.
			// link() called with a null color yields 'color=' and so 0; the paint then keeps the
			// link color that super set.
			if (mColor != 0)
			{
				ds.setColor(mColor);
			}
			
			ds.setUnderlineText(mLine);
		}
	}
	
	/**
	 * getDrawable returns the placeholder whenever mDrawable is null. Bounds are recomputed from
	 * the requested size and the current font metrics on every measure and draw.
	 */
	public static class ImageSpanEx extends DynamicDrawableSpan
	{
		private int mWidth;
		private int mHeight;
		private int mGravity;
		private String mSource;
		private String mLink;
		private Context mContext;
		private Drawable mDrawable;
		private Callback mCallback;
		private Drawable mPlaceHolder;
		
		public ImageSpanEx(Context context, String source, Drawable placeHolder, int width, int height, int gravity, String link)
		{
			super(ALIGN_BASELINE);
			
			mContext = context.getApplicationContext();
			mSource = source;
			mPlaceHolder = placeHolder;
			mWidth = width;
			mHeight = height;
			mGravity = gravity;
			mLink = link;
		}
		
		/**
		 * Centers the drawable vertically: the offset is half of the font height minus the
		 * drawable height, measured from top to bottom with font padding or from ascent to descent
		 * without. Example: ascent -30 and descent 8 give 38, so a 20-pixel drawable is moved (38
		 * - 20) / 2 = 9 pixels below the line top.
		 */
		@Override
		public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
		{
			Drawable b = getDrawable(paint);
			canvas.save();
			
			Rect rect = b.getBounds();
			int transition = 0;
			Paint.FontMetricsInt fm = paint.getFontMetricsInt();
			if (mCallback != null && mCallback.getIncludeFontPadding())
			{
				transition = (int) ((fm.bottom - fm.top - (rect.bottom - rect.top))/ 2f);
			}
			else
			{
				transition = (int) ((fm.descent - fm.ascent - (rect.bottom - rect.top))/ 2f);
			}
			canvas.translate(x, transition+top);
			
			b.draw(canvas);
			canvas.restore();
		}
		
		@Override
		public Drawable getDrawable()
		{
			if (mDrawable == null)
			{
				return mPlaceHolder;
			}
			return mDrawable;
		}
		
		public String getLink()
		{
			return mLink;
		}
		
		/**
		 * Copies the paint's own font metrics into fm, so an image never changes the line height,
		 * and returns the right edge of the bounds that getDrawable(Paint) has just set to the
		 * computed width.
		 */
		@Override
		public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm)
		{
			Drawable d = getDrawable(paint);
			Rect rect = d.getBounds();
			
			if (fm != null)
			{
				Paint.FontMetricsInt oldFm = new Paint.FontMetricsInt();
				paint.getFontMetricsInt(oldFm);
				fm.ascent = oldFm.ascent;
				fm.descent = oldFm.descent;
				fm.top = oldFm.top;
				fm.bottom = oldFm.bottom;
			}

			return rect.right;
		}
		
		public boolean isClickable()
		{
			return !TextUtils.isEmpty(mLink);
		}
		
		public final void setCallback(Callback callback)
		{
			mCallback = callback;
		}

		/**
		 * A missing placeholder becomes a blank square as wide as the font ascent. Height -1 uses
		 * the ascent and 0 uses the drawable's minimum height; width -1 scales the minimum width
		 * by rheight / rh and 0 uses the minimum width; any other value is taken as given.
		 * Example: a 40x20 drawable with height -1 and ascent 30 gets width 40 * 30 / 20 = 60.
		 */
		private Drawable getDrawable(Paint paint)
		{
			Paint.FontMetrics fm = paint.getFontMetrics();
			if (mPlaceHolder == null)
			{
				int hwidth = (int) Math.abs(fm.ascent);
				mPlaceHolder = new BitmapDrawable(mContext.getResources(), Bitmap.createBitmap(hwidth, hwidth, Bitmap.Config.ARGB_8888));
			}
			
			Drawable drawable = getDrawable();
			int rw = drawable.getMinimumWidth();
			int rh = drawable.getMinimumHeight();
			
			int rwidth = mWidth;
			int rheight = mHeight;
			
			if (rheight == -1)
			{
				rheight = (int) Math.abs(fm.ascent);
			}
			else if (rheight == 0)
			{
				rheight = rh;
			}
			
			if (rwidth == -1)
			{
				rwidth = (int) (rw * rheight * 1f / rh);
			}
			else if (rwidth == 0)
			{
				rwidth = rw;
			}
			
			drawable.setBounds(0, 0, rwidth, rheight);
			return drawable;
		}
		
		/**
		 * HTMLSpanned implements this; the span uses it to read the hosting view's settings and to
		 * ask for a redraw.
		 */
		public interface Callback
		{
			public boolean getIncludeFontPadding();
			public float getLineSpacingExtra(ImageSpanEx span);
			public float getLineSpacingMultiplier(ImageSpanEx span);
			public void invalidate(ImageSpanEx span);
		}
	}

	/**
	 * Fragments are appended to mHtml in call order, while place, gravity and listener are only
	 * stored and apply to every span when build runs, no matter when they were set.
	 */
	public static class Builder
	{
		private int mGravity;
		private int mPlaceImage;
		
		private String mHtml;
		private Context mContext;
		private OnLinkClickListener mOnLinkClickListener;
		private WeakReference<TextView> mTextView;
		
		public Builder(Context context)
		{
			mContext = context.getApplicationContext();
			mHtml = "";
		}
		
		public Builder(TextView view)
		{
			this(view.getContext());
			mTextView = new WeakReference<TextView>(view);
		}
		
		/**
		 * Rewrites only the first '[schema_text]' token of the first registered schema that
		 * matches, then stops. Example: with 'emo' registered, 'hi [emo_smile]!' becomes 'hi ' +
		 * parse("emo", "smile") + '!'. If a parser throws, the content is kept and the next schema
		 * is tried.
		 */
		private String compatScheme(String contentRaw)
		{
			String result = contentRaw;

			for (Map.Entry<String, ISchemaParser> entry : mSchemaParserMap.entrySet())
			{
				String schema = entry.getKey();
				ISchemaParser parser = entry.getValue();

				try
				{
					String schemaPre = "[" + schema + "_";
					int index_start = contentRaw.indexOf(schemaPre);
					int index_end = contentRaw.indexOf("]", index_start + schemaPre.length());
					if (index_start < 0 || index_end < 0) continue;
					String text = contentRaw.substring(index_start + schemaPre.length(),index_end);

					String parsed = (index_start > 0 ? contentRaw.substring(0, index_start) : "");
					parsed += parser.parse(schema, text);
					if (index_end + 1 < contentRaw.length()) parsed += contentRaw.substring(index_end + 1);
					result = parsed;

					break;
				}
				catch (Throwable e)
				{

				}
			}

			return result;
		}
		
		private TextView getTextView()
		{
			if (mTextView == null) return null;
			return mTextView.get();
		}
		
		public HTMLSpanned build()
		{
			CharSequence text = Html.fromHtml(mHtml);
			HTMLSpanned htmlSpan = new HTMLSpanned(text);
			// Both arrays are taken before anything is replaced, so LinkSpans added for clickable
			// images (a URLSpan subtype) are never converted a second time.
			URLSpan[] urlSpans = htmlSpan.getSpans(0, text.length(), URLSpan.class);
			ImageSpan[] imageSpans = htmlSpan.getSpans(0, text.length(), ImageSpan.class);
			
			for (URLSpan span : urlSpans)
			{
				int start = htmlSpan.getSpanStart(span);
				int end = htmlSpan.getSpanEnd(span);
				int flags = htmlSpan.getSpanFlags(span);
				
				htmlSpan.setSpan(parseLink(span.getURL(), mOnLinkClickListener), start, end, flags);
				htmlSpan.removeSpan(span);
			}
			
			for (ImageSpan span : imageSpans)
			{
				int start = htmlSpan.getSpanStart(span);
				int end = htmlSpan.getSpanEnd(span);
				int flags = htmlSpan.getSpanFlags(span);
				
				// The builder's placeholder resource and gravity act as defaults that options in
				// the src string override.
				ImageSpanEx spanEx = parseImage(mContext, span.getSource(), mPlaceImage, mGravity);
				spanEx.setCallback(htmlSpan);
				// A clickable image also gets a LinkSpan over the same range, so tapping it
				// reports the image's link to the listener.
				if (spanEx.isClickable())
				{
					htmlSpan.setSpan(parseLink(spanEx.getLink(), mOnLinkClickListener), start, end, flags);
				}
				htmlSpan.setSpan(spanEx, start, end, flags);
				htmlSpan.removeSpan(span);
			}
			
			return htmlSpan;
		}
		
		/**
		 * Appended as-is, so any markup in it is interpreted; text containing '<' can be passed
		 * through encode first.
		 */
		public Builder element(String elementHtml)
		{
			mHtml += elementHtml;
			return this;
		}
		
		public Builder gravity(int gravity)
		{
			mGravity = gravity;
			return this;
		}
		
		public Builder image(String source, int placeImage)
		{
			return image(source, placeImage, 0, 0, 0, null);
		}
		
		public Builder image(String source, int placeImage, int width, int height)
		{
			return image(source, placeImage, width, height, 0, null);
		}
		
		public Builder image(String source, int placeImage, int width, int height, int gravity, String link)
		{
			return element(HtmlBuilder.image(source, placeImage, width, height, gravity, link));
		}
		
		public Builder image(String source, int placeImage, String link)
		{
			return image(source, placeImage, 0, 0, 0, link);
		}
		
		public Builder image(Bitmap source, int placeImage, int width, int height)
		{
			return image(source, placeImage, width, height, 0, null);
		}
		
		public Builder image(Bitmap source, int placeImage, int width, int height, int gravity, String link)
		{
			return element(HtmlBuilder.image(source, placeImage, width, height, gravity, link));
		}
		
		/**
		 * The empty source leaves only options in the src, so parseImage strips the source back to
		 * empty and the span draws its placeholder.
		 */
		public Builder image(int placeImage, int width, int height)
		{
			return image("", placeImage, width, height);
		}
		
		public Builder link(String content, String link)
		{
			return link(content, link, null);
		}
		
		public Builder link(String content, String link, String color)
		{
			return link(content, link, color, false);
		}
		
		/**
		 * warpAfterLine becomes the line= option, which parseLink turns into the LinkSpan's
		 * underline flag.
		 */
		public Builder link(String content, String link, String color, boolean warpAfterLine)
		{
			return element(HtmlBuilder.link(content, link, color, warpAfterLine));
		}
		
		public Builder listener(OnLinkClickListener linkListener)
		{
			mOnLinkClickListener = linkListener;
			return this;
		}
		
		public Builder place(int res)
		{
			mPlaceImage = res;
			return this;
		}
		
		/**
		 * For a builder made from a Context there is no view, so the text is only built and
		 * returned.
		 */
		public HTMLSpanned show()
		{
			HTMLSpanned span = build();
			span.show(getTextView());
			return span;
		}
		
		/**
		 * Appended unchanged: no color wrapper, no schema rewriting and no line-break conversion.
		 */
		public Builder text(String content)
		{
			return element(content);
		}
		
		/**
		 * Null or empty content adds nothing; schema tokens are rewritten before line breaks
		 * become <br />.
		 */
		public Builder text(String color, String content)
		{
			if (TextUtils.isEmpty(content)) return this;
			return element(HtmlBuilder.text(color, compatScheme(content)));
		}
		
		public Builder text(String color, String content, boolean bold)
		{
			if (TextUtils.isEmpty(content)) return this;
			return element(HtmlBuilder.text(color, compatScheme(content), bold));
		}
	}
	
	public interface ISchemaParser
	{
		public String parse(String schema, String content);
	}
	
	public interface OnLinkClickListener
	{
		public void onClick(View widget, String url);
	}
	
	public static void addSchemaParser(String schemaUrl, ISchemaParser parser)
	{
		mSchemaParserMap.put(schemaUrl, parser);
	}
	
	public static Builder builder(Context context)
	{
		return new Builder(context);
	}
	
	/**
	 * Any parse failure yields dft.
	 */
	private static int colorValue(String color, int dft)
	{
		try
		{
			return Color.parseColor(color);
		}
		catch(Throwable e)
		{
			return dft;
		}
	}
	
	/**
	 * Only '<' is escaped; '&' and '>' pass through.
	 */
	public static String encode(String src)
	{
		return src.replaceAll("<", "&lt;");
	}
	
	public static String image(Bitmap bitmap, int placeImage, int width, int height, int gravity, String link)
	{
		String source = "bitmap://" + bitmap;
		mBitmap.put(source, bitmap);
		return image(source, placeImage, width, height, gravity, link);
	}
	
	private static int intValue(String value, int dft)
	{
		try
		{
			return Integer.valueOf(value);
		}
		catch(Throwable e)
		{
			return dft;
		}
	}
	
	public static String link(String content, String link, String color, boolean warpAfterLine)
	{
		StringBuilder result = new StringBuilder();
		
		String ext = "";
		ext += ("@color=" + null2Empty(color));
		ext += ",line=" + warpAfterLine;
		ext += ",uuid=" + nextUUID();
		
		result.append("<a href='").append(link).append(ext).append("'>").append("\u200E").append(content).append("</a>");
		
		return result.toString();
	}
	
	/**
	 * Produces <img src='SOURCE@place=P,width=W,height=H,gravity=G,link=L,uuid=N'/>, which
	 * parseImage decodes; option values must not contain commas because parseImage splits on them.
	 */
	public static String image(String source, int placeImage, int width, int height, int gravity, String link)
	{
		StringBuilder query = new StringBuilder();
		
		query.append("@place=").append(placeImage).append(",");
		query.append("width=").append(width).append(",");
		query.append("height=").append(height).append(",");
		query.append("gravity=").append(gravity).append(",");
		query.append("link=").append(null2Empty(link)).append(",");
		query.append("uuid=").append(nextUUID());
		
		return "<img src='" + null2Empty(source) + query + "'" + "/>";
	}
	
	/**
	 * Returns the current counter and then advances it, so the first fragment gets uuid=0.
	 */
	private static long nextUUID()
	{
		return UUID++;
	}
	
	private static String null2Empty(String src)
	{
		return src == null ? "" : src;
	}
	
	/**
	 * place overrides the default resource unless it parses to 0, width and height fall back to 0,
	 * and gravity keeps its default when unparsable; the source is cut back to the part before the
	 * separator only when a uuid option is present.
	 */
	private static ImageSpanEx parseImage(Context context, String source, int placeImage, int gravity)
	{
		int width = 0;
		int height = 0;
		String link = "";
		// Uses the last "@place=" (else the last '@'), so any '@' earlier in the source or later
		// in the link stays part of it. Unknown options are ignored.
		int separator = TextUtils.isEmpty(source) ? -1 : source.lastIndexOf("@place=");
		if (separator < 0 && !TextUtils.isEmpty(source)) separator = source.lastIndexOf('@');
		if (separator >= 0)
		{
			String[] params = source.substring(separator+1).split(",");
			for (String param : params)
			{
				if (param.startsWith("place="))
				{
					int value = intValue(param.substring("place=".length()), placeImage);
					if (value != 0) placeImage = value;
				}
				else if (param.startsWith("width="))
				{
					width = intValue(param.substring("width=".length()), 0);
				}
				else if (param.startsWith("height="))
				{
					height = intValue(param.substring("height=".length()), 0);
				}
				else if (param.startsWith("gravity="))
				{
					gravity = intValue(param.substring("gravity=".length()), gravity);
				}
				else if (param.startsWith("link="))
				{
					link = param.substring("link=".length());
				}
				else if (param.startsWith("uuid="))
				{
					source = source.substring(0, separator);
				}
			}
		}
		
		// When no drawable comes back for the resource, the app's icon becomes the placeholder.
		Drawable placeHolder = MethodCompat.getDrawable(context, placeImage);
		if (placeHolder == null)
		{
			placeHolder = context.getApplicationInfo().loadIcon(context.getPackageManager());
		}
		
		return new ImageSpanEx(context, source, placeHolder, width, height, gravity, link);
	}
	
	private static LinkSpan parseLink(String url, OnLinkClickListener linkListener)
	{
		String color = "#00000000";
		boolean underline = false;
		int separator = TextUtils.isEmpty(url) ? -1 : url.lastIndexOf('@');
		if (separator >= 0)
		{
			String[] params = url.substring(separator+1).split(",");
			for (String param : params)
			{
				if (param.startsWith("color="))
				{
					color = param.substring("color=".length());
				}
				else if (param.startsWith("line="))
				{
					underline = "true".equals(param.substring("line=".length()));
				}
				else if (param.startsWith("uuid="))
				{
					url = url.substring(0, separator);
				}
			}
		}
		
		return new LinkSpan(url, colorValue(color, 0), underline, linkListener);
	}
	
	public static void removeSchemaParse(String schemaUrl)
	{
		mSchemaParserMap.remove(schemaUrl);
	}
	
	/**
	 * Example: 'a\r\nb' becomes 'a<br />b', with a left-to-right mark placed before the content.
	 */
	public static String text(String color, String content)
	{
		// 将\r和\n主动替换成页面换行, 委婉的方式
		return "<font color='" + color + "'>" + "\u200E" + content.replaceAll("(\r\n|\r|\n|\n\r)", "<br />") + "</font>";
	}
	
	public static String text(String color, String content, boolean bold)
	{
		String result = text(color, content);
		if (bold) result = ("<b>" + result + "</b>");
		return result;
	}
	
	/**
	 * show() on the returned builder renders into this view.
	 */
	public static Builder view(TextView view)
	{
		return new Builder(view);
	}
}
