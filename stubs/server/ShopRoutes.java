// Part of the server stand-in (QtServer): the actions of the shop: products, orders and addresses (issue 14).
package server;

final class ShopRoutes {

	static void register() {
	}
}
