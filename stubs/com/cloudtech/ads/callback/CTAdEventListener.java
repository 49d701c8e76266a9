// Stand-in for the CloudTech ad SDK's event listener.
package com.cloudtech.ads.callback;

public class CTAdEventListener {
}
