/*
 * Event kinds checked by IntroFragment; NEXT_PAGE advances the pager by one page.
 */
package com.sollevel.feature_app_intro;

public enum IntroEvent {
    NEXT_PAGE
}
