/*
 * Declares one method that fills a LocalHomepageBillboardActivity's injected dependencies.
 */
package com.cytezo.android.modules.localhomepage.view;

public interface LocalHomepageBillboardActivity_GeneratedInjector {
  void injectLocalHomepageBillboardActivity(LocalHomepageBillboardActivity localHomepageBillboardActivity);
}
