// Stand-in for the CloudTech ad SDK's image ratio.
package com.cloudtech.ads.enums;

public enum CTImageRatioType { RATIO_19_TO_10 }
