// Stand-in for the ad SDK's ad request: the ad service is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {

		/**
		 * Ignores the flag, unlike the SDK, which records it.
		 */
		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
