/*
 * Starts StepActivity and finishes at once, so Back from StepActivity never returns to this
 * screen.
 */
package com.jalvanor.polygraph.lie.detector;

import android.content.Intent;
import android.os.Bundle;

import b.b.a.m;

public class LauncherAct extends m {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        startActivity(new Intent(this, StepActivity.class));
        finish();
    }
}
