package app.dispatch;

/* set aside until the build holds what it needs (an internal of kotlinx-serialization, savedstate and the danmaku engine under minified names (serializers.SerializersModuleBuilder, json.DeferredDescriptor, danmaku.DanmakuItem), which no registry here serves):
import ui.FamousPageState;

import lookup.SerializerLookup;

import serializers.Expression;

import serializers.SerializersModuleBuilder;

import polymorphic.PolymorphicSerializers;

import json.JsonValue;
import json.DeferredDescriptor;

import viewstate.ViewStateCopier;

import result.Unit;

import app.util3.AppUtils;

import descriptors.SerialDescriptorBuilder;

import app.lifecycle.bridge.ProviderFactory;

import danmaku.DanmakuItem;

import items.Item;

import web.UrlOpener;
*/

import log.Logger2;

/* set aside until the build holds what it needs (an SDK internal under its minified name (coroutine.ResultCallback, util2.Intrinsics), which no registry here serves):
import coroutine.ResultCallback;

import util2.Intrinsics;
*/

import codec.StringDecoder;

/* set aside until the build holds what it needs (an internal of kotlinx-serialization under its minified name (modules.SerializersModule, collections.IndexedEntry), which no registry here serves):
import modules.SerializersModule;

import collections.IndexedEntry;
*/

import app.database.migration.Analytics;

/* set aside until the build holds what it needs (an internal of androidx savedstate-serialization (SavedStateConfig_androidKt), which no registry here serves):
import androidx.savedstate.serialization.SavedStateConfig_androidKt;
*/
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/* set aside until the build holds what it needs (an SDK internal under its minified name (coroutine.ResultCallback), which no registry here serves):
public final class DispatchFunction implements ResultCallback {
*/
public final class DispatchFunction implements Function1<Object, Unit> {
    public final int caseIndex;

    public DispatchFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean defaultFalse = false;
        Unit unitResult = Unit.INSTANCE;
        switch (caseIndex) {
            /* set aside until the build holds what it needs (an internal of kotlinx-serialization, savedstate and the danmaku engine under minified names (serializers.SerializersModuleBuilder, json.DeferredDescriptor, danmaku.DanmakuItem), which no registry here serves):
            case 0: {
                final List items = (List) obj;
                return SavedStateConfig_androidKt.a(items);
            }
            case 1: {
                final FamousPageState state = (FamousPageState) obj;
                Intrinsics.checkNotNullParameter(state, "");
                return state.iterator();
            }
            case 2: {
                final IndexedEntry result = (IndexedEntry) obj;
                Intrinsics.checkNotNullParameter(result, "");
                return result.value;
            }
            case 3: {
                return obj == null ? true : defaultFalse;
            }
            case 4: {
                final Throwable th = (Throwable) obj;

                return unitResult;
            }
            case 5: {
                return ((DanmakuItem) obj) != null ? (Object) Long.valueOf(0L) : Integer.valueOf(0);
            }
            case 6: {
                final Item item = (Item) obj;
                Intrinsics.checkNotNullParameter(item, "");

                final DanmakuItem danmakuItem = item.danmaku;
                return danmakuItem != null ? Integer.valueOf(danmakuItem.id) : null;
            }
            case 7: {
                final Item item = (Item) obj;
                Intrinsics.checkNotNullParameter(item, "");

                return item.label;
            }
            case 8: {
                final Item item = (Item) obj;
                Intrinsics.checkNotNullParameter(item, "");

                return item.detail;
            }
            case 9: {
                final SerializersModule module = (SerializersModule) obj;
                Intrinsics.checkNotNullParameter(module, "");

                Expression result = SerializerLookup.find(module);
                if (result == null) {
                    if (PolymorphicSerializers.isPolymorphic(module)) {
                        result = new SerializersModuleBuilder(module);
                    } else {
                        result = null;
                    }
                }

                return result;
            }
            case 10: {
                final SerializersModule module = (SerializersModule) obj;
                Intrinsics.checkNotNullParameter(module, "");

                Expression result = SerializerLookup.find(module);
                if (result == null) {
                    if (PolymorphicSerializers.isPolymorphic(module)) {
                        result = new SerializersModuleBuilder(module);
                    } else {
                        result = null;
                    }
                }
                return result != null ? AppUtils.ensureNullable(result) : null;
            }

            case 11: {
                final SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serialDescriptorBuilder, "<this>");

                return unitResult;
            }
            case 12: {
                final SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(serialDescriptorBuilder, "<this>");

                return unitResult;
            }
            case 13: {
                final SerialDescriptorBuilder builder = (SerialDescriptorBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");

                DeferredDescriptor descriptor = new DeferredDescriptor(new ProviderFactory(5));
                SerialDescriptorBuilder.addElement(builder, "JsonPrimitive", descriptor);
                descriptor = new DeferredDescriptor(new ProviderFactory(6));
                SerialDescriptorBuilder.addElement(builder, "JsonNull", descriptor);
                descriptor = new DeferredDescriptor(new ProviderFactory(7));
                SerialDescriptorBuilder.addElement(builder, "JsonLiteral", descriptor);
                descriptor = new DeferredDescriptor(new ProviderFactory(8));
                SerialDescriptorBuilder.addElement(builder, "JsonObject", descriptor);
                descriptor = new DeferredDescriptor(new ProviderFactory(9));
                SerialDescriptorBuilder.addElement(builder, "JsonArray", descriptor);

                return unitResult;
            }
            case 14: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");

                String key = (String) entry.getKey();
                JsonValue element = (JsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                ViewStateCopier.appendString(sb, key);
                sb.append(':');
                sb.append(element);
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                return string;
            }
            case 15: {
                final Void result = (Void) obj;
                UrlOpener.open("FirebaseMessaging------------" + result);
                return unitResult;
            }
            case 16: {
                return obj;
            }
            case 17: {
                final String message = (String) obj;
                byte[] hostBytes = new byte[]{};
                byte[] xorKey = new byte[]{};
                // XOR with a key repeated every 8 bytes
                for (int j = 0, keyIndex = 0; j < 12; j++, keyIndex++) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    hostBytes[j] ^= xorKey[keyIndex];
                }

                Charset charset = StandardCharsets.UTF_8;
                return new String(hostBytes, charset);
            }
            case 18: {
                final String message = (String) obj;
                byte[] hostBytes = new byte[]{};
                byte[] xorKey = new byte[]{};
                for (int k = 0, keyIndex = 0; k < 14; k++, keyIndex++) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    hostBytes[k] ^= xorKey[keyIndex];
                }
                Charset charset = StandardCharsets.UTF_8;
                return new String(hostBytes, charset);
            }
            */
            case 19: {
                final Unit unit = (Unit) obj;
                return unitResult;
            }
            case 20: {
                final Unit unit = (Unit) obj;
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                       StringDecoder.decode(new byte[]{}, new byte[]{}));
                return unitResult;
            }
            case 21: {
               final Throwable th = (Throwable) obj;
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
               return unitResult;
            }
            case 22: {
                final Unit unit = (Unit) obj;
                Analytics.reportSuccess();
                return unitResult;
            }
            case 23: {
                final Throwable th = (Throwable) obj;
                Analytics.reportFailure();
                return unitResult;
            }
            case 24: {
                final Unit unit = (Unit) obj;
                byte[] cipherValue = new byte[]{84, -47};
                byte[] ivBytes = new byte[]{};
                for (int l = 0, keyIndex = 0; l < 2; l++, keyIndex++) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    cipherValue[l] ^= ivBytes[keyIndex];
                }

                Charset charset = StandardCharsets.UTF_8;
                String result = new String(cipherValue, charset);
                Intrinsics.checkNotNullParameter(unit, result);
                return unitResult;
            }
            case 25: {
                final Unit unit = (Unit) obj;
                byte[] cipherValue = new byte[]{102, -111};
                byte[] ivBytes = new byte[]{};
                for (int m = 0, keyIndex = 0; m < 2; m++, keyIndex++) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    cipherValue[m] ^= ivBytes[keyIndex];
                }

                Charset charset = StandardCharsets.UTF_8;
                String result = new String(cipherValue, charset);
                Intrinsics.checkNotNullParameter(unit, result);
                return unitResult;
            }
            case 26: {
                final Unit unit = (Unit) obj;
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return unitResult;
            }
            case 27: {
                final Throwable th = (Throwable) obj;
                Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return unitResult;
            }
            case 28: {
                final Unit unit = (Unit) obj;
                Analytics.reportSuccess();
                return unitResult;
            }
            default: {
                final Throwable th = (Throwable) obj;
                Analytics.reportFailure();
                return unitResult;
            }
        }
    }
}
