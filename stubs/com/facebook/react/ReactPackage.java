// Stand-in for React Native, whose engine is native.
package com.facebook.react;

public interface ReactPackage {
}
