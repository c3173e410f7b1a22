/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer. Each value passed to onChanged
 * goes straight to the wrapped function. Equality and hash code come from the wrapped function,
 * not the wrapper, so two wrappers around the same function match. Any other object that is both
 * an Observer and a FunctionAdapter with an equal delegate matches too. Each constructor sets kind
 * and stores the delegate, and neither field changes afterwards.
 */
package app.callback;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FunctionObserver implements Observer, FunctionAdapter {
   /**
    * Set to whatever the caller gives in the (int, Function1) constructor, or to the fixed value
    * 3, 5, 6, 7, 8 or 9 chosen by each other overload.
    */
   public final int kind;
   public final Function1 delegate;

   /**
    * Argument order picks the overload: FunctionObserver(5, f) gives kind 5, while
    * FunctionObserver(f, 5) matches the (Function1, int) constructor and gives kind 7.
    */
   public FunctionObserver(int kind, Function1 delegate) {
      this.kind = kind;
      // decodes an obfuscated string; the result is not used
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 8 && index < data.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset);
      this.delegate = delegate;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Both interfaces are required, so an Observer that is not a FunctionAdapter is never equal,
      // even if it would behave the same.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         // Intrinsics.areEqual is null-tolerant, so two null delegates compare equal rather than
         // throwing.
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Function getFunctionDelegate() {
      return this.delegate;
   }

   @Override
   public final int hashCode() {
      // Kept consistent with equals: wrappers whose delegates are equal give the same hash.
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      // The function's return value is dropped, because onChanged returns nothing.
      this.delegate.invoke(value);
   }

   public FunctionObserver(Function1 delegate) {
      this.kind = 3;
      // decodes an obfuscated string; the result is not used
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 8 && index < data.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset);
      this.delegate = delegate;
   }

   /**
    * The byte argument only selects this overload, which gives kind 5; its value is not stored.
    */
   public FunctionObserver(Function1 delegate, byte tag) {
      this.kind = 5;
      // decodes an obfuscated string; the result is not used
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 8 && index < data.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset);
      this.delegate = delegate;
   }

   /**
    * A byte plus a boolean selects kind 9; neither value is kept.
    */
   public FunctionObserver(Function1 delegate, byte tag, boolean flag) {
      this.kind = 9;
      // decodes an obfuscated string; the result is not used
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 8 && index < data.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset);
      this.delegate = delegate;
   }

   /**
    * A char argument selects kind 6.
    */
   public FunctionObserver(Function1 delegate, char tag) {
      this.kind = 6;
      // decodes an obfuscated string; the result is not used
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 8 && index < data.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset);
      this.delegate = delegate;
   }

   public FunctionObserver(Function1 delegate, int tag) {
      this.kind = 7;
      // decodes an obfuscated string; the result is not used
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 8 && index < data.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset);
      this.delegate = delegate;
   }

   /**
    * A short argument selects kind 8.
    */
   public FunctionObserver(Function1 delegate, short tag) {
      this.kind = 8;
      // decodes an obfuscated string; the result is not used
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 8 && index < data.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         data[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset);
      this.delegate = delegate;
   }
}
