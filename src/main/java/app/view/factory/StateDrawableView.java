package app.view.factory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import androidx.constraintlayout.motion.widget._u6dfu6e5u6e2u6e8u6e0;
import app.db.sql.XorHexDecoder;

import app.util.BitmapLoader;
import app.util.FileUtils;


/**
 * Вспомогательный класс для создания StateListDrawable.
 */
public class StateDrawableView extends View{
    /**
     * Kept so toDrawable can resolve asset and file paths.
     */
    private Context context = null;
    
    public StateDrawableView(Context context) {
        super(context);
        this.context=context;
    }

    /**
     * Converts a supported value to a Drawable. Any other type, including null, yields null,
     * because instanceof is false for null.
     */
    private Drawable toDrawable(Object obj) {
        if (obj instanceof Integer) {
            // The Integer is used as an ARGB color value.
            return new ColorDrawable(Integer.parseInt(String.valueOf(obj)));
        }
        if (obj instanceof Bitmap) {
            return new BitmapDrawable((Bitmap) obj);
        }
        if (obj instanceof GradientDrawable) {
            return (GradientDrawable) obj;
        }
        // Prefixes are tested in order, and the first match wins. A string matching none of them
        // falls through to null.
        if (obj instanceof String) {
            String str = obj.toString();
            if (str.startsWith(_u6dfu6e5u6e2u6e8u6e0._ۣ۟ۦۡۡ(encodedShorts,
                    0x001AAAE3 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e0\u06e0\u06e3"),
                    0x001ABA7E ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e0"),
                    0x001AB4DD ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e2\u06e6\u06e6")))) {
                // Color.parseColor throws IllegalArgumentException on an unrecognised color
                // format.
                return new ColorDrawable(Color.parseColor(obj.toString()));
            }

			if (str.startsWith(XorHexDecoder.decodeShorts(encodedShorts,
                    0x001AA781 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e3\u06e4"),
                    0x001AC589 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06e3\u06e4"),
                    0x001ACF18 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e8\u06e1")))) {
				// The path is resolved against the context before the asset is loaded.
				String path=FileUtils.resolvePath(context,(String)str);
				Bitmap bit = BitmapLoader.loadAsset(context,path);
				return new BitmapDrawable(bit);
            }

			if (str.startsWith(XorHexDecoder.decodeShorts(encodedShorts,
                    0x001AA7A2 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e4\u06e5"),
                    0x001AAE80 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06df\u06df"),
                    0x001AADE8 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e0\u06e3"))) ||
                str.startsWith(XorHexDecoder.decodeShorts(encodedShorts,
                    0x001AA818 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06e8\u06e4"),
                    0x001ABA80 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e4\u06e5\u06e2"),
                    0x001AAC58 ^ _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e5\u06e8")))) {
				// Both remaining prefixes share the same file-loading path.
				String path=FileUtils.resolvePath(context,(String)str);
				Bitmap bit = BitmapLoader.loadFile(path);
				return new BitmapDrawable(bit);
            }
        }
        // Если ничего не подошло
        return null;
    }

    /**
     * 
     * @param clickColor цвет для нажатого состояния
     * @param focusColor цвет для состояния фокуса
     * @param normalColor цвет для обычного состояния
     * @return StateListDrawable с заданными цветами
     */
    public StateListDrawable createColorStateList(int clickColor, int focusColor, int normalColor) {
        return buildStateList(new ColorDrawable(clickColor), new ColorDrawable(focusColor), new ColorDrawable(normalColor));
    }

    /**
     * 
     * @param clickDrawable Drawable для нажатого состояния
     * @param focusDrawable Drawable для состояния фокуса
     * @param normalDrawable Drawable для обычного состояния
     * @return StateListDrawable с заданными состояниями
     */
    public StateListDrawable buildStateList(Drawable clickDrawable, Drawable focusDrawable, Drawable normalDrawable) {
        // StateListDrawable uses the first entry whose state set matches, so order matters.
        // Pressed comes before focused, so a pressed and focused view shows the click drawable.
        StateListDrawable sld = new StateListDrawable();
        sld.addState(View.PRESSED_ENABLED_STATE_SET, clickDrawable);
        sld.addState(View.ENABLED_FOCUSED_STATE_SET, focusDrawable);
        sld.addState(View.ENABLED_STATE_SET, normalDrawable);
        // A focused but disabled view still gets the focus drawable. A disabled, unfocused view
        // falls through to the empty set.
        sld.addState(View.FOCUSED_STATE_SET, focusDrawable);
        // EMPTY_STATE_SET matches every state, so it must stay last as the fallback.
        sld.addState(View.EMPTY_STATE_SET, normalDrawable);
        return sld;
    }

    /**
     * Метод принимает объекты: String (цвет или путь), Integer (цвет), Bitmap или GradientDrawable.
     * @param click объект для состояния «нажатия»
     * @param focus объект для состояния «фокуса»
     * @param normal объект для состояния «обычного состояния»
     * @return StateListDrawable или null, если какой-либо объект не удалось преобразовать
     */
    public StateListDrawable createStateListFromObjects(Object click, Object focus, Object normal) {
        // Преобразование объектов в Drawable-объекты
        Drawable clickDrawable = toDrawable(click);
        // Stops at the first failed conversion, so later objects are never converted or loaded.
        if (clickDrawable == null) return null;
        Drawable focusDrawable = toDrawable(focus);
        if (focusDrawable == null) return null;
        Drawable normalDrawable = toDrawable(normal);
        if (normalDrawable == null) return null;
        return buildStateList(clickDrawable, focusDrawable, normalDrawable);
    }
    
	/**
	 * Table read by the prefix lookups in toDrawable.
	 */
	private final static short[] encodedShorts = {
        (short) 0x07DC, (short) 0x06B9, (short) 0x0AEF, (short) 0x0338,
	};
	
}
