// Stand-in for GeckoLib's CoreGeoBone.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
	float getRotX();
	float getRotY();
	float getRotZ();
	void setRotX(float rotation);
	void setRotY(float rotation);
	void setRotZ(float rotation);
}
