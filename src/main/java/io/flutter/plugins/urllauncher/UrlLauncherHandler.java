package io.flutter.plugins.urllauncher;

import android.content.Context;
import android.content.Intent;

import channel.Reply;
import messaging.MessageHandler;

/**
 * One class serves two roles: a message handler when the target is the API, and an intent resolver
 * when it is a Context.
 */
public final class UrlLauncherHandler implements MessageHandler, UrlLauncher.IntentResolver {
    public final int kind;
    /** Either the UrlLauncherApi for message handling or the Context for intent resolution. */
    public final Object target;

    public UrlLauncherHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // messaging.MessageHandler
    public void onMessage(Object message, Reply reply) {
        // Every branch casts the target to the API type, so this path needs an API target. Kinds
        // outside 0 to 3 use the default.
        switch (this.kind) {
            case 0:
                Messages.UrlLauncherApi.handleCanLaunchUrl((Messages.UrlLauncherApi) this.target, message, reply);
                return;
            case 1:
                Messages.UrlLauncherApi.handleLaunchUrl((Messages.UrlLauncherApi) this.target, message, reply);
                return;
            case 2:
                Messages.UrlLauncherApi.handleOpenUrlInApp((Messages.UrlLauncherApi) this.target, message, reply);
                return;
            case 3:
                Messages.UrlLauncherApi.handleCloseWebView((Messages.UrlLauncherApi) this.target, message, reply);
                return;
            default:
                Messages.UrlLauncherApi.handleSupportsCustomTabs((Messages.UrlLauncherApi) this.target, message, reply);
                return;
        }
    }

    @Override // io.flutter.plugins.urllauncher.UrlLauncher.IntentResolver
    public String getHandlerComponentName(Intent intent) {
        // Here the target must be a Context; an instance built with the API throws
        // ClassCastException.
        return UrlLauncher.getHandlerComponentName((Context) this.target, intent);
    }
}
