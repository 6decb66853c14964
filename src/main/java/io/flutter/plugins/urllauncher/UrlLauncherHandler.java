package io.flutter.plugins.urllauncher;

import android.content.Context;
import android.content.Intent;

import channel.Reply;
import messaging.MessageHandler;

/**
 * One class serves two roles: a message handler when context holds the API, and an intent resolver
 * when it holds a Context.
 */
public final class UrlLauncherHandler implements MessageHandler, UrlLauncher.IntentResolver {
    public final int kind;
    /** Either the UrlLauncherApi for message handling or the Context for intent resolution. */
    public final Object context;

    public UrlLauncherHandler(Object target, int kind) {
        this.kind = kind;
        this.context = target;
    }

    @Override // messaging.MessageHandler
    public void onMessage(Object message, Reply reply) {
        // Every branch casts context to the API type, so this path needs an API target. Kinds
        // outside 0 to 3 use the default.
        switch (this.kind) {
            case 0:
                Messages.UrlLauncherApi.a((Messages.UrlLauncherApi) this.context, message, reply);
                return;
            case 1:
                Messages.UrlLauncherApi.e((Messages.UrlLauncherApi) this.context, message, reply);
                return;
            case 2:
                Messages.UrlLauncherApi.b((Messages.UrlLauncherApi) this.context, message, reply);
                return;
            case 3:
                Messages.UrlLauncherApi.d((Messages.UrlLauncherApi) this.context, message, reply);
                return;
            default:
                Messages.UrlLauncherApi.c((Messages.UrlLauncherApi) this.context, message, reply);
                return;
        }
    }

    @Override // io.flutter.plugins.urllauncher.UrlLauncher.IntentResolver
    public String getHandlerComponentName(Intent intent) {
        // Here context must be a Context; an instance built with the API throws
        // ClassCastException.
        return UrlLauncher.f((Context) this.context, intent);
    }
}
