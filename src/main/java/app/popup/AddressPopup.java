/*
 * Full-screen popup with three linked wheels for province, city and area, read from the pca.json
 * asset. initView parses the asset into provinces, fills the province wheel, then calls
 * updateCities, which loads the current province's cities and the current city's areas. Changing
 * the province wheel reruns updateCities, and changing the city wheel reruns updateAreas. Both
 * refill the name lists the adapters wrap, then redraw. Confirm looks up the beans at the three
 * wheels' current indices and passes their ids and names to the listener before closing.
 */
package app.popup;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.seltavio.giftshop.R;
import com.seltavio.giftshop.bean.ProvinceBean;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressPopup {
    private Context context;
    private PopupWindow popupWindow;
    private TextView confirmView, cancelView;
    private WheelView provinceWheel, cityWheel, areaWheel;
    //省市区数据——纯汉字
    private List<String> provinceNames, cityNames, areaNames;
    /**
     * Each adapter wraps one of the name lists above by reference, so the update methods refill
     * those lists in place rather than building new adapters.
     */
    private ArrayWheelAdapter<String> provinceAdapter, cityAdapter,
            areaAdapter;

    private List<ProvinceBean> provinces;//全部的省级数据
    /**
     * Set by updateCities and read by updateAreas, so updateCities must run before any area
     * lookup.
     */
    private List<ProvinceBean.CityBean> cities;//当前省的市级数据
    private OnAddressSelectListener listener;

    public AddressPopup(Context mContext) {
        context = mContext;
        initView();
    }

    private void initView() {
        popupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_addr_select, null);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        confirmView = contentView.findViewById(R.id.tv_sure);
        //解析assets的json文件
        AssetManager assetManager = context.getAssets();
        // Reads the whole asset into memory in 1 KB chunks, then decodes it with the platform
        // default charset.
        try (InputStream is = assetManager.open("pca.json")) {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = is.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            String content = outStream.toString();
            // The asset is a JSON object whose list field holds the province array. Gson maps that
            // array to ProvinceBean objects, each reaching its cities and their areas through
            // getChild().
            JSONObject json = new JSONObject(content);
            Gson jsonParser = new Gson();
            Type type = new com.google.gson.reflect.TypeToken<List<ProvinceBean>>() {
            }.getType();
            provinces = jsonParser.fromJson(json.getString("list"), type);

        } catch (IOException e) {
            // On either failure the error is only printed and provinces keeps its null value.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //选取地区
        provinceNames = new ArrayList<>();
        provinceWheel = contentView.findViewById(R.id.wv_p);
        provinceAdapter = new ArrayWheelAdapter<>(provinceNames);
        provinceWheel.setAdapter(provinceAdapter);
        // None of the three wheels wrap around from last item to first.
        provinceWheel.setCyclic(false);
        provinceWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                updateCities();
            }
        });

        cityNames = new ArrayList<>();
        cityWheel = contentView.findViewById(R.id.wv_c);
        cityAdapter = new ArrayWheelAdapter<>(cityNames);
        cityWheel.setAdapter(cityAdapter);
        cityWheel.setCyclic(false);
        cityWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int i) {
                updateAreas();
            }
        });

        areaNames = new ArrayList<>();
        areaWheel = contentView.findViewById(R.id.wv_a);
        areaAdapter = new ArrayWheelAdapter<>(areaNames);
        areaWheel.setAdapter(areaAdapter);
        areaWheel.setCyclic(false);

        // provinceNames is filled after setAdapter, and invalidate redraws the wheel with the new
        // names.
        for (ProvinceBean bean : provinces) {
            provinceNames.add(bean.getName());
        }
        provinceWheel.invalidate();
        // Loads cities and areas for the starting wheel positions, so all three wheels show data
        // on first open.
        updateCities();
        cancelView.setOnClickListener(v -> onCancelClick(v));
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Indices come straight from the wheels. Positions 2, 0 and 5 pick provinces[2],
                // its first city and that city's sixth area. listener must be set before this
                // runs, as it is called without a null check.
                ProvinceBean pbean = provinces.get(provinceWheel.getCurrentItem());
                ProvinceBean.CityBean cbean = pbean.getChild().get(cityWheel.getCurrentItem());
                ProvinceBean.AreaBean abean = cbean.getChild().get(areaWheel.getCurrentItem());
                listener.onSelect(pbean.getId(),pbean.getName(), cbean.getId(),cbean.getName(), abean.getId(), abean.getName());
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.PopupWindow_anim_bottom2);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes key and touch focus while it is open.
        popupWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x57000000);
        popupWindow.setBackgroundDrawable(dw);
    }

    private void onCancelClick(View v) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void updateAreas() {
        areaNames.clear();
        for (ProvinceBean.AreaBean bean : cities.get(cityWheel.getCurrentItem()).getChild()) {
            areaNames.add(bean.getName());
        }
        areaWheel.invalidate();
    }

    private void updateCities() {
        cityNames.clear();
        // The city wheel keeps its current index here, so the area lookup below uses that same
        // position in the new province's city list.
        cities = provinces.get(provinceWheel.getCurrentItem()).getChild();
        for (ProvinceBean.CityBean bean : cities) {
            cityNames.add(bean.getName());
        }
        cityWheel.invalidate();
        areaNames.clear();
        for (ProvinceBean.AreaBean bean : cities.get(cityWheel.getCurrentItem()).getChild()) {
            areaNames.add(bean.getName());
        }
        areaWheel.invalidate();
    }

    public AddressPopup setListener(OnAddressSelectListener operateListener) {
        listener = operateListener;
        return this;
    }

    public void show() {
        // Only an AppCompatActivity context can show the popup, at the bottom of its decor view.
        // With any other context, show() does nothing.
        if (popupWindow != null && context instanceof androidx.appcompat.app.AppCompatActivity) {
            popupWindow.showAtLocation(((androidx.appcompat.app.AppCompatActivity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    public interface OnAddressSelectListener {
        void onSelect(String provinceId,String provinceName, String cityId,String cityName, String areaId,String areaName);
    }
}
