/*
 * Gson type token that carries the generic type List<AddressResultBean> for deserializing.
 */
package app.maputils;

import com.google.gson.reflect.TypeToken;
import com.live.earth.map.cam.street.view.bean.AddressResultBean;

import java.util.List;

class AddressListType extends TypeToken<List<AddressResultBean>> {
    public AddressListType() {
    }
}
